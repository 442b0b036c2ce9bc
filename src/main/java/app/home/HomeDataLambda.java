package app.home;

import com.lanvibex.android.tv.screen.home.HomeFragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class HomeDataLambda extends Lambda implements Function0 {
   public final int kind;
   public final HomeFragment fragment;

   public HomeDataLambda(HomeFragment fragment, int kind) {
      super(0);
      this.kind = kind;
      this.fragment = fragment;
   }

   @Override
   public final Object invoke() {
      // Kinds 0 to 2 return the activity's view-model store, default extras and default
      // factory (the producers of activityViewModels). Any other kind returns the fragment.
      switch(this.kind) {
      case 0:
         return this.fragment.requireActivity().getViewModelStore();
      case 1:
         return this.fragment.requireActivity().getDefaultViewModelCreationExtras();
      case 2:
         return this.fragment.requireActivity().getDefaultViewModelProviderFactory();
      default:
         return this.fragment;
      }
   }
}
