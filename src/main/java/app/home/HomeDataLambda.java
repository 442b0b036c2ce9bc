package app.home;

import com.lanvibex.android.tv.screen.home.HomeFragment;

public final class HomeDataLambda extends g7.k_2 implements f7.a_2 {
   public final int kind;
   public final HomeFragment fragment;

   public HomeDataLambda(HomeFragment fragment, int kind) {
      super(0);
      this.kind = kind;
      this.fragment = fragment;
   }

   @Override
   public final Object e() {
      // Kinds 0 to 2 return different values from the fragment's o0() result. Any other kind
      // returns the fragment itself.
      switch(this.kind) {
      case 0:
         return this.fragment.o0().A();
      case 1:
         return this.fragment.o0().u();
      case 2:
         return this.fragment.o0().n();
      default:
         return this.fragment;
      }
   }
}
