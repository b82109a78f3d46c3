/*
 * Runs a speech-recognition session for each view. onCreateView creates a SpeechRecognizer when
 * the device offers one, registers this fragment as its listener and starts listening in Mandarin.
 * onDestroyView destroys the recogniser. The first recognised string goes to the host. No-match
 * and timeout errors restart listening while the page is resumed and visible; other errors only
 * change the prompt.
 */
package com.cyradex.autoparts.module.ming;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.speech.RecognitionListener;
import android.speech.RecognizerIntent;
import android.speech.SpeechRecognizer;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import java.util.ArrayList;

/**
 * Listens for a spoken part name through the system recogniser and hands the text on; where the
 * device has no recogniser it says so.
 */
public class VoiceInputFragment extends Fragment implements RecognitionListener {
    private OnFragmentInteractionListener mListener;
    private SpeechRecognizer mRecognizer;
    private TextView mTvState;

    public static VoiceInputFragment newInstance(String param1, String param2) {
        return new VoiceInputFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mTvState = new TextView(inflater.getContext());
        mTvState.setGravity(Gravity.CENTER);
        if (SpeechRecognizer.isRecognitionAvailable(inflater.getContext())) {
            mTvState.setText("请说出配件名称");
            // The recogniser is tied to this view's life. It is created here and destroyed in
            // onDestroyView.
            mRecognizer = SpeechRecognizer.createSpeechRecognizer(inflater.getContext());
            mRecognizer.setRecognitionListener(this);
            // The "zh-CN" language extra asks the recogniser for Mandarin in Simplified Chinese.
            mRecognizer.startListening(new Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH)
                    .putExtra(RecognizerIntent.EXTRA_LANGUAGE, "zh-CN"));
        } else {
            mTvState.setText("本机没有语音识别服务，请输入配件名称");
        }
        return mTvState;
    }

    @Override
    public void onResults(Bundle results) {
        // Only the first candidate is used. A null or empty list, or a detached fragment, sends
        // nothing.
        ArrayList<String> texts = results.getStringArrayList(SpeechRecognizer.RESULTS_RECOGNITION);
        if (texts != null && !texts.isEmpty() && mListener != null) {
            mListener.onVoiceInputFragmentInteraction(texts.get(0));
        }
    }

    @Override
    public void onError(int error) {
        // The prompt changes on every error, including errors that are not retried.
        mTvState.setText("没有听清，请再说一次");
        // Only no-match and timeout restart listening, and only while the page is resumed and
        // shown. For example, ERROR_NO_MATCH on the visible page listens again. A network error,
        // or any error after the page is hidden, stops the loop so the microphone is not held in
        // the background.
        if (mRecognizer != null && isResumed() && !isHidden() && (error == SpeechRecognizer.ERROR_NO_MATCH
                || error == SpeechRecognizer.ERROR_SPEECH_TIMEOUT)) {
            mRecognizer.startListening(new Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH)
                    .putExtra(RecognizerIntent.EXTRA_LANGUAGE, "zh-CN"));
        }
    }

    /**
     * These recogniser callbacks need no handling here.
     */
    @Override public void onReadyForSpeech(Bundle params) { }
    @Override public void onBeginningOfSpeech() { }
    @Override public void onRmsChanged(float rmsdB) { }
    @Override public void onBufferReceived(byte[] buffer) { }
    @Override public void onEndOfSpeech() { }
    @Override public void onPartialResults(Bundle partialResults) { }
    @Override public void onEvent(int eventType, Bundle params) { }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (mRecognizer != null) {
            // Setting the field to null after destroy stops a later onError from restarting a
            // recogniser that has already been destroyed.
            mRecognizer.destroy();
            mRecognizer = null;
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof OnFragmentInteractionListener) {
            // A host without the interface fails here, at attach time, rather than later when a
            // result arrives.
            mListener = (OnFragmentInteractionListener) context;
        } else {
            throw new RuntimeException(context + " must implement OnFragmentInteractionListener");
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        mListener = null;
    }

    public interface OnFragmentInteractionListener {
        void onVoiceInputFragmentInteraction(String result);
    }
}
