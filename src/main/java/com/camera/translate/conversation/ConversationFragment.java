/*
 * Runs a two-way spoken conversation: each mic button captures speech in one of the two chosen
 * languages, and the text is translated into the other and shown as a row. A mic tap sets
 * isSpeechSource, speechToText picks the language pair from it and launches the recognizer through
 * the inherited activityResultLauncher, and handleActivityResult passes the top result to
 * doTranslation. That method fetches the translation with FetchJsonTask and hands a new
 * ConversationItem to the adapter, which scrolls to it and speaks it. An adapter observer swaps
 * the list for the empty image when no rows are left.
 */
package com.camera.translate.conversation;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.os.Bundle;
import android.speech.RecognizerIntent;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.camera.translate.asyntask.FetchJsonTask;
import com.camera.translate.base.BaseFragment;
import com.camera.translate.translator_model.LanguageModel;
import com.syladex.camera.translate.databinding.FragmentConversationBinding;
import com.syladex.camera.translate.utils.ApiHosts;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.Objects;

public class ConversationFragment extends BaseFragment<FragmentConversationBinding> {

    private ConversationAdapter adapter;
    private ArrayList<ConversationItem> arrConversation = new ArrayList<>();
    /**
     * Language the next spoken text is in; speechToText overwrites this and translatorData on
     * every launch, so doTranslation reads the pair from the latest mic tap.
     */
    private LanguageModel originData;
    private LanguageModel translatorData;
    /**
     * Records which mic was tapped. doTranslation keeps it with the request, to choose the row's
     * side.
     */
    private boolean isSpeechSource;

    @Override
    public View onCreateView(LayoutInflater layoutInflater, final ViewGroup viewGroup, Bundle bundle) {
        View view = super.onCreateView(layoutInflater, viewGroup, bundle);
        initViews();
        initListenner();
        return view;
    }

    private void initListenner() {
        binding.ivVoiceSource.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A language with an empty speech code cannot be recognized, so the recognizer is
                // not launched and isSpeechSource keeps its last value.
                if (binding.viewChooseLanguage.getSourceData().getLanguage_speech_code().isEmpty()) {
                    Toast.makeText(mContext, "Speech to text feature is not available in selected language.", Toast.LENGTH_LONG).show();
                } else {
                    isSpeechSource = true;
                    speechToText();
                }
            }
        });
        binding.ivVoiceTarget.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (binding.viewChooseLanguage.getTargetData().getLanguage_speech_code().isEmpty()) {
                    Toast.makeText(mContext, "Speech to text feature is not available in selected language.", Toast.LENGTH_LONG).show();
                } else {
                    isSpeechSource = false;
                    speechToText();
                }
            }
        });
    }

    private void initViews() {
        binding.rcvConversation.setLayoutManager(new LinearLayoutManager(mContext));
        adapter = new ConversationAdapter(mContext);
        // Only inserts and removals update visibility, both by the same rule: any row shows the
        // list, none shows the empty image.
        adapter.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onItemRangeRemoved(int positionStart, int itemCount) {
                super.onItemRangeRemoved(positionStart, itemCount);
                if (adapter.getItemCount() > 0) {
                    binding.rcvConversation.setVisibility(View.VISIBLE);
                    binding.ivEmpty.setVisibility(View.GONE);
                } else {
                    binding.rcvConversation.setVisibility(View.GONE);
                    binding.ivEmpty.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onItemRangeInserted(int positionStart, int itemCount) {
                super.onItemRangeInserted(positionStart, itemCount);
                if (adapter.getItemCount() > 0) {
                    binding.rcvConversation.setVisibility(View.VISIBLE);
                    binding.ivEmpty.setVisibility(View.GONE);
                } else {
                    binding.rcvConversation.setVisibility(View.GONE);
                    binding.ivEmpty.setVisibility(View.VISIBLE);
                }

            }
        });
        binding.rcvConversation.setAdapter(adapter);
        adapter.setItems(arrConversation);
    }

    public void speechToText(){
        // Source mic: recognize in the source language and translate to the target. The target mic
        // swaps the pair, so with source English and target French a target tap listens for French
        // and translates to English.
        if (isSpeechSource) {
            originData = binding.viewChooseLanguage.getSourceData();
            translatorData = binding.viewChooseLanguage.getTargetData();
        } else {
            originData = binding.viewChooseLanguage.getTargetData();
            translatorData = binding.viewChooseLanguage.getSourceData();
        }
        Intent speechIntent = new Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH);
        speechIntent.putExtra(RecognizerIntent.EXTRA_LANGUAGE_MODEL, RecognizerIntent.LANGUAGE_MODEL_FREE_FORM);
        // The recognizer gets the speech code, not the translation code, as its language.
        speechIntent.putExtra(RecognizerIntent.EXTRA_LANGUAGE, originData.getLanguage_speech_code());
        speechIntent.putExtra(RecognizerIntent.EXTRA_LANGUAGE_PREFERENCE, originData.getLanguage_name());
        try {
            activityResultLauncher.launch(speechIntent);
        } catch (ActivityNotFoundException e) {
            Toast.makeText(getActivity().getApplicationContext(), "Something went wrong.", Toast.LENGTH_LONG).show();
        }
    }

    public void doTranslation(String txt) throws UnsupportedEncodingException {
        // The text is form-encoded before it goes into the query: hello world becomes hello+world.
        String encodedTxt = URLEncoder.encode(txt, "UTF-8");
        // Translate API Provider ("translate.googleapis.com")
        String uri = ApiHosts.translate() + "/translate_a/single?client=gtx&" +
                "sl=" + originData.getLanguage_code() +
                "&tl=" + translatorData.getLanguage_code() +
                "&dt=t&ie=UTF-8&oe=UTF-8&q=" + encodedTxt;
        // The pair is copied to locals because a later mic tap replaces the fields before this
        // reply arrives; the row's speech codes then still match this request.
        LanguageModel origin = originData;
        LanguageModel translator = translatorData;
        boolean speechSource = isSpeechSource;
        FetchJsonTask fetchJsonTask = new FetchJsonTask(new FetchJsonTask.FetchJsonTaskListener() {
            @Override
            public void onJsonFetched(String result) {
                Log.e("BaseFragment", "onJsonFetched: " + result + "  " + txt);
                // An empty result adds no row and shows nothing to the user.
                if (! result.isEmpty()) {
                    // The direction is the one of this request, kept when it was sent, so tapping
                    // the other mic in between does not change this row.
                    ConversationItem item = new ConversationItem(txt, result, origin.getLanguage_speech_code(), translator.getLanguage_speech_code(), speechSource);
                    adapter.addItem(item);
                }
            }
        });
        fetchJsonTask.execute(uri);
    }

    @Override
    protected FragmentConversationBinding inflateViewBinding(LayoutInflater inflater, ViewGroup container) {
        return FragmentConversationBinding.inflate(inflater, container, false);
    }

    @Override
    protected void handleActivityResult(Intent data) {
        // A null intent adds nothing.
        if (data != null) {
            // requireNonNull throws if the results extra is missing; only the first, top-ranked
            // hypothesis is used, and an empty list throws on get(0).
            ArrayList<String> results = Objects.requireNonNull(data.getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS));
            Log.e("BaseFragment", "handleActivityResult: " + results.get(0));
            String spokenText = results.get(0);
            try {
                doTranslation(spokenText);
            } catch (UnsupportedEncodingException e) {
                // UTF-8 is always supported by Java, so this wrap is not expected to trigger.
                throw new RuntimeException(e);
            }
        }
    }

    private void addConversation(String txt) {

    }
}
