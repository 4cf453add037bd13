/*
 * Lists saved translations from the view model's LiveData in a FileAdapter, adds an ad entry to
 * non-empty lists, and shows an empty-state image when there are none. The adapter is created in
 * initView, and it is filled on each LiveData emission in initData. The camera button opens
 * CameraActivity only after the CAMERA permission is granted.
 */
package com.syladex.camera.translate.activity;

import android.Manifest;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;

import com.syladex.camera.translate.TranslateBaseActivity;
import com.syladex.camera.translate.adapter.FileAdapter;
import com.syladex.camera.translate.databinding.ActivityMainBinding;
import com.syladex.camera.translate.model.TranslationModel;

import java.util.ArrayList;

public class MainActivity extends TranslateBaseActivity<ActivityMainBinding> {
    private FileAdapter fileAdapter;

    @Override
    protected void initView() {
        super.initView();
        fileAdapter = new FileAdapter(this, new ArrayList<>());
        binding.rcvData.setAdapter(fileAdapter);
    }

    @Override
    protected void initData() {
         // Every emission rebuilds the whole list: validateDB sees the models first, then the
         // adapter is cleared and refilled.
         getTranslateViewModel().getAllFileTranslation().observe(this, translationModels -> {
            getTranslateViewModel().validateDB(translationModels);
            fileAdapter.clear();
            fileAdapter.addAll(translationModels);
            // add ad home screen
            if(fileAdapter.list.size() != 0 && fileAdapter.adsView != null){
                TranslationModel modelAds = new TranslationModel();
                modelAds.setAds(true);
                fileAdapter.addAds(modelAds, 2);
            }

            // The count can include the ad entry, but that entry is added only to a non-empty
            // list, so the image shows exactly when there are no translations.
            binding.ivNoFile.setVisibility(fileAdapter.list.size() == 0 ? View.VISIBLE : View.GONE);
        });
    }

    @Override
    protected void initListener() {
        super.initListener();
        binding.btnCamera.setOnClickListener(view -> {
            requestPermission(accept -> {
                if(accept){
                    startActivity(new Intent(MainActivity.this, CameraActivity.class));
                }
                return null;
            }, Manifest.permission.CAMERA);
        });
        binding.ivRemoveAds.setOnClickListener(v -> startActivity(new Intent(this, PremiumActivity.class)));
        fileAdapter.setOnItemMoreClickListener(this::showFileMenu);
        fileAdapter.setOnItemClickListener((model)-> openFileTranslation(model, false));
    }

    @Override
    protected ActivityMainBinding viewBinding() {
        return ActivityMainBinding.inflate(LayoutInflater.from(this));
    }
}
