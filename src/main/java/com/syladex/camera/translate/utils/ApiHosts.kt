package com.syladex.camera.translate.utils

/**
 * The addresses of the remote services. Each is a setting: a Java system property of the same
 * name overrides the real host, so that a run can point the app at the stand-in servers in stubs/.
 */
object ApiHosts {
    /** The free translate endpoint (translate_a/single) that MainFragment and FetchJsonTask call. */
    @JvmStatic
    fun translate(): String = System.getProperty("translate.host", "https://translate.googleapis.com")

    /** The keyed translation endpoint (language/translate/v2) that TranslateViewModel calls. */
    @JvmStatic
    fun translatePaid(): String = System.getProperty("translate.paid.host", "https://translation.googleapis.com")

    /** host:port of the cloud text-to-speech service that TextToSpeechUtils and TestAct use. */
    @JvmStatic
    fun speech(): String = System.getProperty("speech.host", "texttospeech.googleapis.com:443")
}
