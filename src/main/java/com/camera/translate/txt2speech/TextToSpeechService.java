/*
 * Retrofit declaration of one call that POSTs the request body to text:synthesize.
 */
package com.camera.translate.txt2speech;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

public interface TextToSpeechService {
    @POST("text:synthesize")
    Call<TextToSpeechResponse> synthesize(@Body TextToSpeechRequest request);
}
