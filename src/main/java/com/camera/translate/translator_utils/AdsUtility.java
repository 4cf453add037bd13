/*
 * An empty class with no fields or methods; nothing here runs.
 */
package com.camera.translate.translator_utils;

public class AdsUtility {
}
