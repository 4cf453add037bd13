/*
 * Shows conversation rows in a RecyclerView and reads each translation aloud, putting each row on
 * the source or target side by the item's isSource flag. The fragment adds rows through addItem,
 * which appends through the base adapter, scrolls to the new last row and starts speech for it.
 * Row buttons copy or share the translated text, speak it again, or remove the row. Speech goes
 * through one TextToSpeech engine held in a field and replaced on every request, with
 * TextToSpeechUtils as the fallback when the engine lacks the locale.
 */
package com.camera.translate.conversation;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.speech.tts.TextToSpeech;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.camera.translate.base.BaseRecyclerAdapter;
import com.camera.translate.txt2speech.TextToSpeechUtils;
import com.syladex.camera.translate.databinding.ItemConversationBinding;

import java.util.Locale;

public class ConversationAdapter extends BaseRecyclerAdapter<ConversationItem, ItemConversationBinding> {

    /**
     * Set when the adapter is attached, so addItem can scroll; addItem needs the adapter already
     * attached to a RecyclerView, since this stays null until then.
     */
    private RecyclerView mRecyclerView;
    /**
     * The current engine; initSpeech reads this field, so it always speaks through whichever
     * engine was created last.
     */
    private TextToSpeech textToSpeech;

    public ConversationAdapter(Activity context) {
        super(context);
    }

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        this.mRecyclerView = recyclerView;
    }

    @Override
    protected ItemConversationBinding createBinding(LayoutInflater inflater, ViewGroup parent) {
        return ItemConversationBinding.inflate(inflater, parent, false);
    }

    /**
     * Both halves exist in each row layout; only the one matching isSource is shown, and the other
     * is GONE so it takes no space.
     */
    @Override
    protected void bind(ItemConversationBinding binding, ConversationItem item) {
        if (item.isSource()) {
            binding.itemSource.setVisibility(View.VISIBLE);
            binding.itemTarget.setVisibility(View.GONE);
            binding.tvSourceOrigin.setText(item.getOriginTxt());
            binding.tvSourceTranslator.setText(item.getTranslatorTxt());
        } else {
            binding.itemSource.setVisibility(View.GONE);
            binding.itemTarget.setVisibility(View.VISIBLE);
            binding.tvTargetOrigin.setText(item.getOriginTxt());
            binding.tvTargetTranslator.setText(item.getTranslatorTxt());
        }
        // Listeners are set again on every bind because rows are recycled: each new listener
        // captures the item now bound, so a reused row acts on its current item, not the one it
        // showed before.
        initListenner(binding, item);
    }

    /**
     * Both the source and target button sets get listeners whichever side is visible, and each
     * pair does the same thing, so either half acts on the same item.
     */
    private void initListenner(ItemConversationBinding binding, ConversationItem item) {

        binding.ivSourceCopy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Copies the translated text, not the original; an empty translation gives a toast
                // instead.
                if (! item.getTranslatorTxt().isEmpty()) {
                    // Below HONEYCOMB the plain setText call is used; from HONEYCOMB on, the text
                    // goes in as a ClipData labelled Copy.
                    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.HONEYCOMB) {
                        ClipboardManager clipboard = (ClipboardManager) mContext.getSystemService(Context.CLIPBOARD_SERVICE);
                        clipboard.setText(item.getTranslatorTxt());
                    } else {
                        ClipboardManager clipboard = (ClipboardManager) mContext.getSystemService(Context.CLIPBOARD_SERVICE);
                        ClipData clip = ClipData.newPlainText("Copy", item.getTranslatorTxt());
                        clipboard.setPrimaryClip(clip);
                    }
                    Toast.makeText(mContext, "Text Copied to clipboard", Toast.LENGTH_LONG).show();
                } else {
                    Toast.makeText(mContext, "Nothing to Copy", Toast.LENGTH_LONG).show();
                }
            }
        });

        binding.ivSourceShare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String shareBody = item.getTranslatorTxt();
                if (shareBody.isEmpty()) {
                    Toast.makeText(mContext, "Nothing to share", Toast.LENGTH_LONG).show();
                } else {
                    // Opens a chooser for any app that accepts text/plain, with the translation as
                    // the body and a fixed subject.
                    Intent sharingIntent = new Intent(Intent.ACTION_SEND);
                    sharingIntent.setType("text/plain");
                    sharingIntent.putExtra(Intent.EXTRA_SUBJECT, "Translated Text");
                    sharingIntent.putExtra(Intent.EXTRA_TEXT, shareBody);
                    mContext.startActivity(Intent.createChooser(sharingIntent, "Share Via"));
                }
            }
        });

        binding.ivSourceSpeech.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                txtToSpeech(item);
            }
        });

        binding.ivSourceDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // removeItem is inherited from BaseRecyclerAdapter; the captured item picks which
                // row goes.
                removeItem(item);
            }
        });

        binding.ivTargetCopy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (! item.getTranslatorTxt().isEmpty()) {
                    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.HONEYCOMB) {
                        ClipboardManager clipboard = (ClipboardManager) mContext.getSystemService(Context.CLIPBOARD_SERVICE);
                        clipboard.setText(item.getTranslatorTxt());
                    } else {
                        ClipboardManager clipboard = (ClipboardManager) mContext.getSystemService(Context.CLIPBOARD_SERVICE);
                        ClipData clip = ClipData.newPlainText("Copy", item.getTranslatorTxt());
                        clipboard.setPrimaryClip(clip);
                    }
                    Toast.makeText(mContext, "Text Copied to clipboard", Toast.LENGTH_LONG).show();
                } else {
                    Toast.makeText(mContext, "Nothing to Copy", Toast.LENGTH_LONG).show();
                }
            }
        });

        binding.ivTargetShare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String shareBody = item.getTranslatorTxt();
                if (shareBody.isEmpty()) {
                    Toast.makeText(mContext, "Nothing to share", Toast.LENGTH_LONG).show();
                } else {
                    Intent sharingIntent = new Intent(Intent.ACTION_SEND);
                    sharingIntent.setType("text/plain");
                    sharingIntent.putExtra(Intent.EXTRA_SUBJECT, "Translated Text");
                    sharingIntent.putExtra(Intent.EXTRA_TEXT, shareBody);
                    mContext.startActivity(Intent.createChooser(sharingIntent, "Share Via"));
                }
            }
        });

        binding.ivTargetSpeech.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                txtToSpeech(item);
            }
        });

        binding.ivTargetDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                removeItem(item);
            }
        });

    }

    @Override
    public void addItem(ConversationItem item) {
        super.addItem(item);
        // After the add, the new row is last: with 3 rows it scrolls to index 2.
        mRecyclerView.scrollToPosition(getItemCount() - 1);
        // Every added row is spoken at once, so each new translation is read aloud without a tap.
        txtToSpeech(item);
    }

    /**
     * Each call builds a new TextToSpeech engine and shuts down the one before it, whose pending
     * init then never arrives. Engine setup is asynchronous, so speaking happens in onInit, not
     * here.
     */
    private void txtToSpeech(ConversationItem item){
        if (textToSpeech != null) {
            textToSpeech.shutdown();
        }
        textToSpeech = new TextToSpeech(mContext, new TextToSpeech.OnInitListener() {
            @Override
            public void onInit(int status) {
                initSpeech(status, item);
            }
        });
    }
    private void initSpeech(int status, ConversationItem item) {
        // Any status other than SUCCESS drops the request without speaking or logging.
        if (status == TextToSpeech.SUCCESS) {
            // The locale has only a language part, built from the item's translator speech code.
            int result = textToSpeech.setLanguage(new Locale(item.getTranslatorSpeechCode(), ""));
            if (result == TextToSpeech.LANG_MISSING_DATA || result == TextToSpeech.LANG_NOT_SUPPORTED) {
                Log.e("TextToSpeech", "Language not supported or missing data");
                // When the engine lacks the locale, the text and the speech code go to the
                // TextToSpeechUtils singleton instead.
                TextToSpeechUtils.getInstance(mContext).textToSpeech(item.getTranslatorTxt(), item.getTranslatorSpeechCode(), null);
            } else {
                // QUEUE_FLUSH drops anything still queued on this engine; every utterance uses the
                // same id.
                textToSpeech.speak(item.getTranslatorTxt(), TextToSpeech.QUEUE_FLUSH, null, "UniqueID");
            }
        }
    }

}
