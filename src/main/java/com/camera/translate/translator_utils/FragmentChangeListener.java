/*
 * Declares one callback that hands a Fragment to its implementer.
 */
package com.camera.translate.translator_utils;

import androidx.fragment.app.Fragment;

public interface FragmentChangeListener {
    void replaceFragment(Fragment fragment);
}
