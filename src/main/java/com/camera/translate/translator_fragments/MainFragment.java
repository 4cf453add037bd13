/*
 * Runs a text translation screen. Source text comes from typing, the clipboard, fragment arguments
 * or a speech recognition result, and DoTranslation turns it into a query URL. ReadLanguageTask
 * fetches that URL off the main thread through readJSON, joins the returned JSON segments into the
 * translated view and may store the pair through HelperDB. The progress dialog is shown by each
 * caller before DoTranslation and dismissed in onPostExecute. Speech playback goes through
 * ChangeTextToSpeech, which replaces the TextToSpeech engine, and onInit, which speaks once the
 * engine binds; both read the speakMode field, so a click must set that field before calling
 * ChangeTextToSpeech. A global layout listener estimates the soft keyboard height and gives the
 * source pane all the space while the keyboard is up.
 */
package com.camera.translate.translator_fragments;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.net.NetworkInfo;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.speech.RecognizerIntent;
import android.speech.tts.TextToSpeech;
import android.speech.tts.UtteranceProgressListener;
import android.text.Editable;
import android.text.Selection;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.inputmethod.InputMethodManager;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.camera.translate.base.BaseFragment;
import com.camera.translate.translator_db.HelperDB;
import com.camera.translate.translator_model.LanguageModel;
import com.camera.translate.translator_utils.TranslatorConstants;
import com.camera.translate.txt2speech.TextToSpeechUtils;
import com.syladex.camera.translate.R;
import com.syladex.camera.translate.databinding.FragmentMainBinding;
import com.syladex.camera.translate.utils.ApiHosts;
import com.google.android.gms.ads.ego.analytics.FirebaseAnalTool;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.apache.http.HttpEntity;
import org.apache.http.HttpResponse;
import org.apache.http.HttpStatus;
import org.apache.http.StatusLine;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.impl.client.DefaultHttpClient;
import org.json.JSONArray;

public class MainFragment extends BaseFragment<FragmentMainBinding> {


    /**
     * Host activity cached in onCreateView and used for toasts, including the one posted from the
     * worker thread in readJSON; it stays null until the view is first created.
     */
    Activity activity;


    /**
     * Last keyboard state the layout was adjusted for. The layout listener changes views only when
     * the measured state differs from it, so repeated layout passes, including the one its own
     * setLayoutParams call triggers, do not reapply the same weights.
     */
    private boolean isOpenKeyboard = false;
    /**
     * Scratch values, together with editable, used to put the cursor at the end of the source text
     * after paste or speech input replaces it.
     */
    int cursorPosition;
    // Text-to-Speech Engine
    TextToSpeech tts;
    Editable editable;

    // Language Dats List
    List<LanguageModel> languages_data = new ArrayList<>();
    /**
     * URL-encoded form of the last source text, written by DoTranslation just before the request
     * URL is built.
     */
    String encodedText;
    String selection;
    private String TAG = "MainFragment";
    /**
     * One dialog reused for every translation; shown by the callers of DoTranslation and dismissed
     * by onPostExecute on its success, parse-failure and error-marker paths.
     */
    ProgressDialog dialog;
    /**
     * Created in onCreateView and used by onPostExecute to save translation history.
     */
    HelperDB helperDB;

    @Override
    protected FragmentMainBinding inflateViewBinding(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        // attachToParent is false because the fragment manager adds the returned view to the
        // container; attaching here as well would add it twice.
        return FragmentMainBinding.inflate(layoutInflater, viewGroup, false);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = super.onCreateView(inflater, container, savedInstanceState);

        inflater.inflate(R.layout.fragment_main, container, false);

        activity = getActivity();

        dialog = new ProgressDialog(getContext());
        dialog.setMessage("Translating...");

        helperDB = new HelperDB(activity);

        // The visible window frame shrinks when the soft keyboard is up, so the gap between the
        // root view height and the frame bottom is taken as the keyboard height.
        binding.getRoot().getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {

            @Override
            public void onGlobalLayout() {
                Rect r = new Rect();
                binding.getRoot().getWindowVisibleDisplayFrame(r);
                int screenHeight = binding.getRoot().getRootView().getHeight();
                int keypadHeight = screenHeight - r.bottom;

                // Only a gap above 15% of the screen counts as a keyboard, so small gaps below the
                // frame are ignored. Example: screen 2000 px and frame bottom 1200 give 800 > 300,
                // so open; frame bottom 1880 gives 120, so closed.
                if (keypadHeight > screenHeight * 0.15) {
                    if (!isOpenKeyboard) {
                            // While typing, the target pane is hidden and the source pane's weight
                            // is raised to 100 so it takes the freed space.
                            binding.content.lnlTarget.setVisibility(View.GONE);

                        LinearLayout.LayoutParams param = (LinearLayout.LayoutParams) binding.content.lnlSource.getLayoutParams();
                        param.weight = 100.0f;
                        binding.content.lnlSource.setLayoutParams(param);

                        isOpenKeyboard = true;
                        Log.e(TAG, "onGlobalLayout: mo");
                    }
                } else {
                    if (isOpenKeyboard) {
                            // On close the target pane comes back and the source weight returns to
                            // 40, restoring the split used before the keyboard opened.
                            binding.content.lnlTarget.setVisibility(View.VISIBLE);
                        LinearLayout.LayoutParams param = (LinearLayout.LayoutParams) binding.content.lnlSource.getLayoutParams();
                        param.weight = 40.0f;
                        binding.content.lnlSource.setLayoutParams(param);

                        isOpenKeyboard = false;
                        Log.e(TAG, "onGlobalLayout: dong");
                    }
                }
            }
        });


        binding.content.txtVoice.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                binding.content.sourceText.getText().clear();
                    // The placeholder is ordinary text set into the view, not a hint.
                    binding.content.translatedText.setText("Translation here.");
            }
        });

        // Paste the Copied Text From Clipboard
        binding.content.pasteSource.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Below Honeycomb the clipboard's plain getText is read; from Honeycomb on, the
                // first item of the primary clip is used.
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.HONEYCOMB) {
                    binding.content.sourceText.setText(((ClipboardManager) getActivity().getSystemService(Context.CLIPBOARD_SERVICE)).getText().toString());
                    // set cursor position
                    cursorPosition = binding.content.sourceText.length();
                    editable = binding.content.sourceText.getText();
                    Selection.setSelection(editable, cursorPosition);
                    Toast.makeText(getActivity(), "Text Pasted from Clipboard", Toast.LENGTH_LONG).show();
                } else {
                    ClipboardManager clipboard = (ClipboardManager) getActivity().getSystemService(Context.CLIPBOARD_SERVICE);
                    if (clipboard.hasPrimaryClip()) {

                        try {
                            // If the first clip item carries no text, getText returns null and
                            // toString throws; the catch shows the exception text instead of
                            // crashing.
                            binding.content.sourceText.setText(clipboard.getPrimaryClip().getItemAt(0).getText().toString());
                            // set cursor position
                            cursorPosition = binding.content.sourceText.length();
                            // Setting the selection to the text length moves the cursor after the
                            // pasted text.
                            editable = binding.content.sourceText.getText();
                            Selection.setSelection(editable, cursorPosition);

                            Toast.makeText(getActivity(), "Text Pasted from Clipboard", Toast.LENGTH_LONG).show();
                        } catch (Exception ex) {
                            Toast.makeText(activity, ex.toString(), Toast.LENGTH_LONG).show();
                        }

                    } else {
                        Toast.makeText(getActivity(), "Nothing to paste", Toast.LENGTH_LONG).show();
                    }
                }
            }
        });

        // Copy the Translated Text
        binding.content.copy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Copy is refused only when the translated view is empty.
                if (binding.content.translatedText.getText().toString().length() != 0) {
                    // Below Honeycomb the legacy android.text.ClipboardManager takes plain text
                    // directly; newer systems take a ClipData labelled "Copy".
                    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.HONEYCOMB) {
                        android.text.ClipboardManager clipboard = (android.text.ClipboardManager) getActivity().getSystemService(Context.CLIPBOARD_SERVICE);

                            clipboard.setText(binding.content.translatedText.getText().toString());
                    } else {
                        ClipboardManager clipboard = (ClipboardManager) getActivity().getSystemService(Context.CLIPBOARD_SERVICE);

                            ClipData clip = ClipData.newPlainText("Copy", binding.content.translatedText.getText().toString());

                        clipboard.setPrimaryClip(clip);
                    }
                    Toast.makeText(activity, "Text Copied to clipboard", Toast.LENGTH_LONG).show();
                } else {
                    Toast.makeText(getActivity(), "Nothing to Copy", Toast.LENGTH_LONG).show();
                }
            }
        });


        // clear The Text
        binding.content.clear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                binding.content.sourceText.setText("");
                binding.content.translatedText.setText("");
                Toast.makeText(activity, "Text Deleted.", Toast.LENGTH_LONG).show();
            }
        });


        // play/hear the source Text
        binding.content.playSource.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // speakMode is stored in the field before the call because onInit, the utterance
                // listener and the fallback callbacks run later and read the field, not the
                // argument.
                speakMode = "source";
                ChangeTextToSpeech(speakMode);
            }
        });

        // play/hear the traslated Text
        binding.content.playTarget.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Same pattern for the translated text.
                speakMode = "target";
                ChangeTextToSpeech(speakMode);
            }
        });



        // Share The Text with other apps
        binding.content.share.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String shareBody = binding.content.translatedText.getText().toString();
                // Empty translated text is refused; otherwise the text goes through a chooser to
                // any app that handles ACTION_SEND with text/plain.
                if (shareBody.isEmpty()) {
                    Toast.makeText(activity, "Nothing to share", Toast.LENGTH_LONG).show();
                } else {
                    Intent sharingIntent = new Intent(Intent.ACTION_SEND);
                    sharingIntent.setType("text/plain");

                    sharingIntent.putExtra(Intent.EXTRA_SUBJECT, "Translated Text");
                    sharingIntent.putExtra(Intent.EXTRA_TEXT, shareBody);

                    startActivity(Intent.createChooser(sharingIntent, "Share Via"));
                }
            }
        });

        // function of GO button
        binding.content.go.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // first Close Keyboard
                CloseKeyboard();
                // The keyboard is closed first in both cases; an empty source sends no request and
                // leaves the dialog hidden.
                if (binding.content.sourceText.getText().length() == 0) {
                    Toast.makeText(activity, "Write Some Text", Toast.LENGTH_LONG).show();
                } else {
                    try {
                        // The dialog must be shown before DoTranslation, since the task dismisses
                        // it when the answer arrives.
                        dialog.show();
                        DoTranslation();
                    } catch (UnsupportedEncodingException e) {
                        // UTF-8 is a charset every Java platform must support, so this encoding
                        // exception does not arise in practice.
                        e.printStackTrace();
                    }
                }

            }
        });

        // Tapping the scroll area asks the input method to show the keyboard for the source field.
        binding.content.scrollView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                OpenKeyBoard();
            }
        });

        try {
            // A "key" argument, when present, prefills the source text; it is not translated until
            // GO is pressed.
            Bundle bundle = getArguments();
            if (bundle != null) {
                binding.content.sourceText.setText(bundle.getString("key"));
            }
        } catch (Exception e) {
            Toast.makeText(activity, "" + e.getMessage(), Toast.LENGTH_LONG).show();
        }

        return v;
    }

    // Current speak mode: "source" or "target"
    String speakMode;

    // check method of connection
    // return true if online
    public boolean isOnline(Context context) {
        // A null context counts as offline.
        if (context == null) {
            return false;
        }
        ConnectivityManager connMgr = (ConnectivityManager)
                context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (connMgr != null) {
            // On API 27 and up the active network's capabilities are checked; Wi-Fi, cellular or
            // Bluetooth transport counts as online. Null capabilities, or a network with only
            // another transport such as Ethernet, fall through to false.
            if (Build.VERSION.SDK_INT > Build.VERSION_CODES.O) {
                // use this method we must run on only sdk > 26
                Network network = connMgr.getActiveNetwork();
                NetworkCapabilities networkCapabilities = connMgr.getNetworkCapabilities(network);

                if (networkCapabilities != null && (networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) ||
                        networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) ||
                        networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_BLUETOOTH))) {
                    return true;
                }
            } else {
                // On older levels NetworkInfo is asked whether it is connected; an exception is
                // logged and treated as offline.
                try {
                    NetworkInfo activeNetworkInfo = connMgr.getActiveNetworkInfo();
                    if (activeNetworkInfo != null && activeNetworkInfo.isConnected()) {
                        Log.i("update_statut", "Network is available : true");
                        return true;
                    }
                } catch (Exception e) {
                    Log.i("update_statut", "" + e.getMessage());
                }
            }
        }
        Log.i("update_statut", "Network is available : FALSE ");
        return false;
    }

    // on resume the activity
    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * Creates a new engine for each tap and shuts down the one before it, so only one stays bound.
     * Speaking starts later in onInit, after the engine binds, and onInit reads the speakMode
     * field, not this parameter. If the text is empty, only a toast is shown, and a tts that was
     * never created ends the method.
     */
    public void ChangeTextToSpeech(String speakMode) {

        // Any mode other than "source" or "target" matches neither branch and leaves tts as it
        // was.
        if (speakMode.equals("source")) {
            if (!binding.content.sourceText.getText().toString().isEmpty()) {
                // The previous engine is shut down before a new one is made, so its service
                // binding is released.
                if (tts != null) {
                    tts.shutdown();
                }
                tts = new TextToSpeech(getActivity(), new TextToSpeech.OnInitListener() {
                    @Override
                    public void onInit(int i) {
                        // The init callback forwards to the fragment's onInit, which does the
                        // speaking.
                        MainFragment.this.onInit(i);
                    }
                });
            } else {
                Toast.makeText(getActivity(), "Nothing to Speak.", Toast.LENGTH_LONG).show();
            }
        } else if (speakMode.equals("target")) {
            if (!binding.content.translatedText.getText().toString().isEmpty()) {
                if (tts != null) {
                    tts.shutdown();
                }
                tts = new TextToSpeech(getActivity(), new TextToSpeech.OnInitListener() {
                    @Override
                    public void onInit(int i) {
                        MainFragment.this.onInit(i);
                    }
                });
                Log.e(TAG, "TextToSpeech: call");
            } else {
                Toast.makeText(getActivity(), "Nothing to Speak.", Toast.LENGTH_LONG).show();
            }
        }
        // With empty text but an engine left from an earlier tap, execution continues and the
        // listener below is set on that old engine.
        if (tts == null) {
            return;
        }
        // The listener swaps the button to the playing image on start and back on done, choosing
        // the button from the speakMode field at the time each callback fires.
        tts.setOnUtteranceProgressListener(new UtteranceProgressListener() {
            // Speaker start to talk
            @Override
            public void onStart(String utteranceId) {
                Log.e(TAG, "onStart: ");
                // These callbacks arrive on a TextToSpeech thread, so view changes are posted to
                // the UI thread.
                getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // Change the Image according to speak mode
                        if (MainFragment.this.speakMode.equals("source")) {
                            binding.content.playSource.setImageResource(R.drawable.ic_speech_play);
                        } else {
                            binding.content.playTarget.setImageResource(R.drawable.ic_speech_play);
                        }
                    }
                });
            }

            // Speaker Stop/Completed to talk
            @Override
            public void onDone(String utteranceId) {
                Log.e(TAG, "onDone: ");
                getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // Change the Image according to speak mode
                        if (MainFragment.this.speakMode.equals("source")) {
                            binding.content.playSource.setImageResource(R.drawable.ic_speech);
                        } else {
                            binding.content.playTarget.setImageResource(R.drawable.ic_speech);
                        }
                    }
                });
            }

            // Error Callback on speake
            @Override
            public void onError(String utteranceId) {
            }
        });
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Both request codes are handled as speech recognition results.
        if (requestCode == 1 || requestCode == 101) {
            // A cancelled result or null data leaves the source text untouched and starts no
            // translation.
            if (resultCode == Activity.RESULT_OK && null != data) {
                ArrayList<String> results = data.getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS);
                // The first recognised phrase replaces the source text, and a translation starts
                // right away without pressing GO.
                binding.content.sourceText.setText(results.get(0));

                // set cursor position
                cursorPosition = binding.content.sourceText.length();
                editable = binding.content.sourceText.getText();
                Selection.setSelection(editable, cursorPosition);

                try {
                    dialog.show();
                    DoTranslation();
                } catch (UnsupportedEncodingException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * Speaks the text picked by the speakMode field once the engine binds; a failed init returns
     * silently, leaving the icons unchanged.
     */
    public void onInit(int status) {
        if (status != TextToSpeech.SUCCESS) {
            return;
        }
        Log.e(TAG, "TextToSpeech onInit: " + new Locale(binding.viewChooseLanguage.getTargetData().getLanguage_speech_code(), ""));
        if (speakMode.equals("source")) {
            try {
                // setLanguage gets a language-only Locale built from the speech code with an empty
                // country. A result of LANG_MISSING_DATA or LANG_NOT_SUPPORTED sends the text to
                // TextToSpeechUtils with the raw speech code instead of the device engine.
                int res = tts.setLanguage(new Locale(binding.viewChooseLanguage.getSourceData().getLanguage_speech_code(), ""));

                if (res == TextToSpeech.LANG_MISSING_DATA || res == TextToSpeech.LANG_NOT_SUPPORTED) {
                    Log.e("TextToSpeech", "Language not supported or missing data");
                    // The fallback's PlayCallback toggles the same icons as the utterance
                    // listener, also reading speakMode when each callback fires.
                    TextToSpeechUtils.getInstance(getActivity()).textToSpeech(binding.content.sourceText.getText().toString(),
                            binding.viewChooseLanguage.getSourceData().getLanguage_speech_code(),
                            new TextToSpeechUtils.PlayCallback() {
                                @Override
                                public void start() {
                                    if (speakMode.equals("source")) {
                                        binding.content.playSource.setImageResource(R.drawable.ic_speech_play);
                                    } else {
                                        binding.content.playTarget.setImageResource(R.drawable.ic_speech_play);
                                    }
                                }

                                @Override
                                public void end() {
                                    if (speakMode.equals("source")) {
                                        binding.content.playSource.setImageResource(R.drawable.ic_speech);
                                    } else {
                                        binding.content.playTarget.setImageResource(R.drawable.ic_speech);
                                    }
                                }
                            });

                } else {
                    Log.e(TAG, "onInit: setlistenner");
                    // QUEUE_FLUSH drops anything still queued on this engine; the utterance ID
                    // lets the progress listener set in ChangeTextToSpeech report start and done.
                    tts.speak(binding.content.sourceText.getText().toString(), TextToSpeech.QUEUE_FLUSH, null, "UniqueID");
                }
            } catch (Exception e) {
                // Any exception from setLanguage, the chooser data or the fallback call ends in a
                // toast instead of a crash.
                Toast.makeText(getActivity(), "Text to speech feature is not available in target language.", Toast.LENGTH_LONG).show();

            }
        } else {
            try {
                // Same steps as the source branch, using the target language and the translated
                // text.
                int res = tts.setLanguage(new Locale(binding.viewChooseLanguage.getTargetData().getLanguage_speech_code(), ""));

                if (res == TextToSpeech.LANG_MISSING_DATA || res == TextToSpeech.LANG_NOT_SUPPORTED) {
                    Log.e("TextToSpeech", "Language not supported or missing data");
                    TextToSpeechUtils.getInstance(getActivity()).textToSpeech(binding.content.translatedText.getText().toString(),
                            binding.viewChooseLanguage.getTargetData().getLanguage_speech_code(),
                            new TextToSpeechUtils.PlayCallback() {
                                @Override
                                public void start() {
                                    Log.e(TAG, "start: ");
                                    if (speakMode.equals("source")) {
                                        binding.content.playSource.setImageResource(R.drawable.ic_speech_play);
                                    } else {
                                        binding.content.playTarget.setImageResource(R.drawable.ic_speech_play);
                                    }
                                }

                                @Override
                                public void end() {
                                    Log.e(TAG, "end: ");
                                    if (speakMode.equals("source")) {
                                        binding.content.playSource.setImageResource(R.drawable.ic_speech);
                                    } else {
                                        binding.content.playTarget.setImageResource(R.drawable.ic_speech);
                                    }
                                }
                            });

                } else {
                    Log.e("TextToSpeech", "Language is supported");
                    tts.speak(binding.content.translatedText.getText().toString(), TextToSpeech.QUEUE_FLUSH, null, "UniqueID");
                }
            } catch (Exception e) {
                Toast.makeText(getActivity(), "Text to speech feature is not available in target language.", Toast.LENGTH_LONG).show();

            }
        }
    }

    // The Main Class For Translation
    public class ReadLanguageTask extends AsyncTask<String, Void, String> {

        /**
         * The private constructor keeps task creation inside MainFragment. DoTranslation makes a
         * new task for each request, because an AsyncTask can be executed only once.
         */
        private ReadLanguageTask() {
        }

        @Override
        public String doInBackground(String... urls) {
            // Runs on the background thread; only the first URL is used.
            Log.e("TAG", "doInBackground: " + urls[0]);
            return readJSON(urls[0]);
        }

        /**
         * Runs on the main thread, so it can update the views and dismiss the dialog.
         */
        @Override
        public void onPostExecute(String response) {

            // The exact marker readJSON returns after an exception is treated as a failure before
            // any parsing.
            if (!response.equals("[\"ERROR\"]")) {
                try {
                    // Expected shape: element 0 is an array of segments, and item 0 of each
                    // segment is a translated piece; pieces are joined in order. Example: [[["Hola
                    // ","Hello "],["mundo","world"]]] gives "Hola mundo".
                    JSONArray all = new JSONArray(response);
                    String translation = "";
                    for (int i = 0; i < all.getJSONArray(0).length(); i++) {
                        translation += all.getJSONArray(0).getJSONArray(i).getString(0);
                    }
                    binding.content.translatedText.setText(translation);
                    // The dialog is dismissed before history is saved. History is stored under
                    // "Translation_Data" with both language names and both texts when
                    // TranslatorConstants.enable_history is empty or "1".
                    dialog.dismiss();

                    // insert the record in database only which user want
                    if (TranslatorConstants.enable_history.equals("") || TranslatorConstants.enable_history == null || TranslatorConstants.enable_history.equals("1")) {
                        // inset record to database
                        helperDB.InsertRecord("Translation_Data"
                                ,binding.viewChooseLanguage.getSourceData().getLanguage_name()
                                ,binding.content.sourceText.getText().toString()
                                ,binding.viewChooseLanguage.getTargetData().getLanguage_name()
                                ,translation);
                    }
                } catch (Exception e) {
                    // A parse failure lands here, including the empty string readJSON returns when
                    // there is no response or the status is not 200.
                    dialog.dismiss();
                    // An empty answer has already been reported by readJSON.
                    if (!response.isEmpty()) {
                        Toast.makeText(activity, "Some thing went wrong.", Toast.LENGTH_LONG).show();
                    }
                }
            } else {
                dialog.dismiss();
                Toast.makeText(activity, "Some thing went wrong.", Toast.LENGTH_LONG).show();
            }
        }
    }

    // Start translation with given url of Api
    public void DoTranslation() throws UnsupportedEncodingException {
        // return sourceText to string url Encode
        encodedText = URLEncoder.encode(binding.content.sourceText.getText().toString(), "UTF-8");
        //build a URL for Translation API
        String url = ApiHosts.translate() + "/translate_a/single?client=gtx&sl="
                + binding.viewChooseLanguage.getSourceData().getLanguage_code() +
                "&tl="
                + binding.viewChooseLanguage.getTargetData().getLanguage_code() +
                "&dt=t&ie=UTF-8&oe=UTF-8&q="
                + encodedText;

        // The source text is URL-encoded as UTF-8, so "héllo wörld" becomes
        // "h%C3%A9llo+w%C3%B6rld", while the language codes are appended as they are. From API 11
        // on, execute runs tasks one at a time on a shared background executor, so quick repeated
        // requests queue.
        new ReadLanguageTask().execute(url);
    }

    // Close The Keyboard
    public void CloseKeyboard() {
        InputMethodManager inputMethodManager = (InputMethodManager) getActivity().getSystemService(Activity.INPUT_METHOD_SERVICE);
        // Hides the keyboard attached to the source field's window; flags 0 adds no extra hide
        // conditions.
        inputMethodManager.hideSoftInputFromWindow(binding.content.sourceText.getWindowToken(), 0);
    }

    // Open The keyboard
    public void OpenKeyBoard() {
        InputMethodManager inputMethodManager = (InputMethodManager) getActivity().getSystemService(Activity.INPUT_METHOD_SERVICE);
        // Requests the keyboard for the source field with no flags.
        inputMethodManager.showSoftInput(binding.content.sourceText, 0);
    }

    // Does a Background task and get data from JSON file using URL else Return Error
    public String readJSON(String url) {
        // Called from doInBackground, so it runs off the main thread; a fresh DefaultHttpClient is
        // created for each call.
        Log.e("readJSON", "onPostExecute: " + url);
        // Return values: the body on HTTP 200, an empty string when there is no response or
        // another status, and the error marker after an exception.
        StringBuilder builder = new StringBuilder();

        // One analytics event is logged per outcome: success, other status, no response, or
        // exception.
        try {
            HttpClient client = new DefaultHttpClient();
            HttpGet httpGet = new HttpGet(url);
            HttpResponse response = client.execute(httpGet);
            if (response == null) {
                FirebaseAnalTool.getInstance(getActivity()).trackEvent("Translate: Error Download Faild");

                Log.d("JSON", "Failed to download file");
            } else {
                StatusLine statusLine = response.getStatusLine();
                int statusCode = statusLine.getStatusCode();
                if (statusCode == HttpStatus.SC_OK) {
                    HttpEntity entity = response.getEntity();
                    InputStream content = entity.getContent();
                    BufferedReader reader = new BufferedReader(new InputStreamReader(content));
                    String line;
                    // Lines are joined without separators because readLine strips them, and JSON
                    // parsing does not need them.
                    while ((line = reader.readLine()) != null) {
                        builder.append(line);
                    }
                    FirebaseAnalTool.getInstance(getActivity()).trackEvent("Translate: Success");

                    content.close();
                } else {
                    // Other statuses leave the builder empty; onPostExecute's parse then fails
                    // without a second toast.
                    FirebaseAnalTool.getInstance(getActivity()).trackEvent("Translate: Error");
                    // This runs on a worker thread, so the toast is shown from the main thread.
                    activity.runOnUiThread(() -> Toast.makeText(activity, "Some thing went wrong.", Toast.LENGTH_LONG).show());
                }
            }
        } catch (Exception e) {
            Log.d("readJSON", e.getLocalizedMessage());
            // The marker appended here is the exact string onPostExecute compares against.
            builder.append("[\"ERROR\"]");
            FirebaseAnalTool.getInstance(getActivity()).trackEvent("Translate: Error");

        }
        return builder.toString();
    }

    @Override
    protected void handleActivityResult(Intent data) {

    }

    //  called when the fragment is no longer in use.
    @Override
    public void onDestroy() {
        // Stops any speech in progress and releases the engine's service binding before the
        // fragment is destroyed.
        if (tts != null) {
            tts.stop();
            tts.shutdown();
        }
        super.onDestroy();
    }
}
