/*
 * A premium screen with a back button and three option views. It also has a helper that turns a
 * billing-period string such as "P1M" into a localized unit name.
 */
package com.syladex.camera.translate.activity;

import android.view.LayoutInflater;

import com.syladex.camera.translate.R;
import com.syladex.camera.translate.TranslateBaseActivity;
import com.syladex.camera.translate.databinding.ActivityPremiumBinding;

public class PremiumActivity extends TranslateBaseActivity<ActivityPremiumBinding>{
    @Override
    protected void initData() {
    }

    private String convertHtmlPrice(String keyPrice){
        return null;
    }

    // Turns a billing period such as "P1M" into a localized unit name
    private String convertSubscriptionPeriod(String subscriptionPeriod) {
        // Only three-character periods are parsed: index 1 is the count digit and index 2 is the
        // unit. "P1W" gives week, "P2W" gives weeks, and "P12M", being four characters long, gives
        // "".
        if (subscriptionPeriod.length() == 3) {
            try {
                String value = String.valueOf(subscriptionPeriod.charAt(1));
                String type = String.valueOf(subscriptionPeriod.charAt(2));
                switch (type) {
                    case "D":
                        // Only the exact count "1" picks the singular string; any other digit
                        // picks the plural.
                        if ("1".equals(value)) {
                            return getString(R.string.day);
                        }
                        return getString(R.string.days);
                    case "W":
                        if ("1".equals(value)) {
                            return getString(R.string.week);
                        }
                        return getString(R.string.weeks);
                    case "M":
                        if ("1".equals(value)) {
                            return getString(R.string.month);
                        }
                        return getString(R.string.months);
                    case "Y":
                        if ("1".equals(value)) {
                            return getString(R.string.year);
                        }
                        return getString(R.string.years);
                    // A unit letter other than D, W, M or Y yields an empty string.
                    default:
                        return "";
                }
            } catch (Exception ex) {

            }

        }
        return "";
    }

    @Override
    protected void initListener() {
        super.initListener();
        // Back simply closes this screen, returning to whichever activity opened it.
        binding.ivBack.setOnClickListener(v-> finish());
        binding.tvPremium1.setOnClickListener(v-> {
        });
        binding.tvPremium2.setOnClickListener(v-> {
        });
        binding.tvPremium3.setOnClickListener(v-> {
        });
    }

    @Override
    protected ActivityPremiumBinding viewBinding() {
        return ActivityPremiumBinding.inflate(LayoutInflater.from(this));
    }
}
