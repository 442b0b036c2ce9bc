/*
 * Drives the voice search UI from Android speech recognizer callbacks by updating the fragment's
 * binding: the loadingIndicator view, the hint and text of textThree, and the posterImage
 * drawable. onReadyForSpeech sets the fragment's isVoiceCancelled flag to true and shows the
 * indicator; onError and onResults set it back to false and hide the indicator. While listening,
 * partial results appear as the hint, and the final result is written into textThree as its text.
 * The injected context wrapper resolves one string, the hint used after an error.
 */
package app.search.ui;

import dagger.hilt.android.internal.managers.ViewComponentManager;
import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;

import app.binding.FragmentSearchBinding;
import app.ui.base.BindingFragment;
import app.ui.base.TextFormatMessage;
import app.ui.base.TextIdMessage;
import com.lanvibex.android.tv.screen.search.SearchFragment;

import android.os.Bundle;
import android.speech.RecognitionListener;
import android.view.View;

import java.util.ArrayList;

public final class SpeechRecognitionHandler implements RecognitionListener {
   public final SearchFragment fragment;
   /**
    * Used only in onError, to resolve the string resource for the hint.
    */
   public final ViewComponentManager.FragmentContextWrapper resources;

   public SpeechRecognitionHandler(SearchFragment fragment, ViewComponentManager.FragmentContextWrapper resources) {
      this.fragment = fragment;
      this.resources = resources;
   }

   @Override
   public final void onBeginningOfSpeech() {
   }

   @Override
   public final void onBufferReceived(byte[] buffer) {
   }

   @Override
   public final void onEndOfSpeech() {
   }

   @Override
   public final void onError(int error) {
      SearchFragment fragment = this.fragment;
      // Undoes the flag set in onReadyForSpeech, so the fragment sees the session as ended after
      // an error.
      fragment.isVoiceCancelled = false;
      View dotsVoice = ((FragmentSearchBinding) fragment.getBinding()).loadingIndicator;
      dotsVoice.setVisibility(View.GONE);
      ((FragmentSearchBinding) fragment.getBinding()).textThree.setHint(this.resources.getString(2131951778));
      ((FragmentSearchBinding) fragment.getBinding()).posterImage.setImageResource(2131231150);
      // The numeric error code becomes the only entry in the message's argument list as text; code
      // 7, for example, becomes "7".
      fragment.showMessage(new TextFormatMessage(2131951998, 28, CollectionsKt.listOf(String.valueOf(error))));
   }

   @Override
   public final void onEvent(int eventType, Bundle params) {
   }

   @Override
   public final void onPartialResults(Bundle bundle) {
      // First non-blank partial recognition, if any
      String partial = null;
      if (bundle != null) {
         // "results_recognition" is the value of SpeechRecognizer.RESULTS_RECOGNITION, the key
         // under which the recognizer stores its candidate strings.
         ArrayList<String> results = bundle.getStringArrayList("results_recognition");
         if (results != null) {
            // Candidates are scanned in order and the first non-null, non-blank one is used; for
            // example [" ", "hello", "help"] gives "hello".
            for (String candidate : results) {
               if (candidate != null && !StringsKt.isBlank(candidate)) {
                  partial = candidate;
                  break;
               }
            }
         }
      }

      BindingFragment host = this.fragment;
      ((FragmentSearchBinding) host.getBinding()).textThree.setHint(partial == null ? "" : partial);

      // A null bundle, a missing list or an all-blank list leaves the hint empty and falls through
      // to hide the indicator and reset posterImage. A usable partial keeps the indicator and
      // switches posterImage to another drawable.
      if (partial != null && !StringsKt.isBlank(partial)) {
         ((FragmentSearchBinding) host.getBinding()).posterImage.setImageResource(2131231149);
         return;
      }
      View dotsVoice = ((FragmentSearchBinding) host.getBinding()).loadingIndicator;
      dotsVoice.setVisibility(View.GONE);
      ((FragmentSearchBinding) host.getBinding()).posterImage.setImageResource(2131231150);
   }

   @Override
   public final void onReadyForSpeech(Bundle params) {
      SearchFragment fragment = this.fragment;
      // Stays true only during listening; the error and final-result callbacks set it back to
      // false.
      fragment.isVoiceCancelled = true;
      View dotsVoice = ((FragmentSearchBinding) fragment.getBinding()).loadingIndicator;
      dotsVoice.setVisibility(View.VISIBLE);
      ((FragmentSearchBinding) fragment.getBinding()).textThree.setHint(2131952000);
   }

   @Override
   public final void onResults(Bundle bundle) {
      SearchFragment fragment = this.fragment;
      fragment.isVoiceCancelled = false;
      View dotsVoice = ((FragmentSearchBinding) fragment.getBinding()).loadingIndicator;
      // The reset runs before the result is read, so the indicator, hint and image return to their
      // idle state whether or not a result is found.
      dotsVoice.setVisibility(View.GONE);
      ((FragmentSearchBinding) fragment.getBinding()).textThree.setHint("");
      ((FragmentSearchBinding) fragment.getBinding()).posterImage.setImageResource(2131231150);
      // First non-blank recognition result, if any
      String result = null;
      if (bundle != null) {
         ArrayList<String> results = bundle.getStringArrayList("results_recognition");
         if (results != null) {
            for (String candidate : results) {
               if (candidate != null && !StringsKt.isBlank(candidate)) {
                  result = candidate;
                  break;
               }
            }
         }
      }

      // The scan skips blank candidates, so result here is either null or non-blank. Setting
      // textThree's text puts the recognized words into the search field.
      if (result != null && result.length() != 0) {
         ((FragmentSearchBinding) fragment.getBinding()).textThree.setText(result);
         return;
      }
      // When no usable candidate exists, a message is shown by resource id and no text is set.
      fragment.showMessage(new TextIdMessage(2131951994, 0, null, 14));
   }

   @Override
   public final void onRmsChanged(float rmsdB) {
   }
}
