package com.camera.translate;

import static org.junit.Assert.assertEquals;

import com.camera.translate.asyntask.FetchJsonTask;

import org.junit.Test;

/** FetchJsonTask hands "" on failure, the joined translation on success. */
public class FetchJsonTaskTest extends TranslatorTestBase {
    @Test
    public void failedRequestsOrUnparsableAnswersGiveEmptyText() throws Exception {
        useTranslateServer();
        String host = System.getProperty("translate.host");
        assertEquals("hola mundo", fetch(host + "/translate_a/single?client=gtx&sl=en&tl=es&dt=t&q=hello+world"));
        assertEquals("", fetch(host + "/translate_a/single?client=gtx&sl=en&dt=t"));
        assertEquals("", fetch(host + "/language/translate/v2?key=k&target=es&q=hello"));
        assertEquals("", fetch("http://127.0.0.1:1/translate_a/single?tl=es&q=hello"));
    }

    private static String fetch(String url) throws InterruptedException {
        String[] result = {null};
        new FetchJsonTask(json -> result[0] = json).execute(url);
        awaitMain(() -> result[0] != null);
        return result[0];
    }
}
