package com.camera.translate.txt2speech;

import com.syladex.camera.translate.utils.ApiHosts;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * The REST (JSON) way to the text-to-speech service at the "speech.host" setting; TestAct only
 * builds it.
 */
public class TextToSpeechClient {
    private final TextToSpeechService service;

    public TextToSpeechClient() {
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl("https://" + ApiHosts.speech() + "/v1/")
                .addConverterFactory(GsonConverterFactory.create())
                .build();
        service = retrofit.create(TextToSpeechService.class);
    }
}
