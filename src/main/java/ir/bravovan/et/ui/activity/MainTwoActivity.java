/*
 * Builds the app's main screen in onCreate: the banner request goes out first, then
 * loadInterstitialAd creates and requests interstitialAd, and last the ViewPager gets a
 * MainPagerAdapter and the TabLayout is tied to it so each page gets a tab titled by that adapter.
 * handleUserAction counts in the static ApplicationLoader.clickCount, which MoreAppsActivity also
 * raises, so the fourth count may fall on either screen.
 */
package ir.bravovan.et.ui.activity;

import android.os.Bundle;

import androidx.viewpager.widget.ViewPager;

import b.b.a.m;
import b.l.a.D;
import b.l.a.h;
import b.l.a.o;

import bazar.android.app.market.R;

import c.d.b.a.a.d_2;
import c.d.b.a.a.h_2;

import com.google.android.gms.ads.AdView;
import com.google.android.material.tabs.TabLayout;

import app.ui.listener.MainTwoRefreshTask;

import ir.bravovan.et.ApplicationLoader;
import ir.bravovan.et.ui.fragments.GamePagerFragment;
import ir.bravovan.et.ui.fragments.GooglePlayTop;
import ir.bravovan.et.ui.fragments.HomeFragment;

/**
 * The main screen: Home, Games and Top pages in a pager with a tab per page, a banner, and an
 * interstitial shown on every fourth user action.
 */
public class MainTwoActivity extends m {

    public ViewPager viewPager;
    public TabLayout tabLayout;
    /**
     * Replaced by a new object on each loadInterstitialAd call, and null until onCreate has made
     * the first one.
     */
    public h_2 interstitialAd;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.main_two_layout);

        AdView mAdView = findViewById(R.id.adView);
        mAdView.loadAd(new d_2.a_2().a());
        loadInterstitialAd();

        viewPager = findViewById(R.id.mainViewPager);
        tabLayout = findViewById(R.id.mainTabs);
        // Set before setupWithViewPager so the tabs are filled from this adapter's three titles
        // right away.
        viewPager.setAdapter(new MainPagerAdapter(getSupportFragmentManager()));
        tabLayout.setupWithViewPager(viewPager);
    }

    public void loadInterstitialAd() {
        interstitialAd = new h_2(this);
        interstitialAd.a("ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX");
        d_2 adRequest = new d_2.a_2().a();
        interstitialAd.a.a(adRequest.a);
        interstitialAd.a(new MainTwoRefreshTask(this));
    }

    /**
     * Counts a user action in the shared ApplicationLoader.clickCount; every fourth one shows the
     * interstitial when it is loaded.
     */
    public void handleUserAction() {
        ApplicationLoader.clickCount++;
        // Counts 1, 2 and 3 return here; counts 4, 8, 12 and so on go on to the show check.
        if (ApplicationLoader.clickCount % 4 != 0)
            return;
        // The null check covers a call before onCreate. When interstitialAd.a() is false, this
        // multiple of four is still used up, and the ad waits for the next one.
        if (interstitialAd != null && interstitialAd.a()) {
            interstitialAd.a.c();
        }
    }

    public static h_2 getAd(MainTwoActivity mainTwoActivity) {
        return mainTwoActivity.interstitialAd;
    }

    /** Home, Games and Top, in that order. */
    private class MainPagerAdapter extends D {

        MainPagerAdapter(o fragmentManager) {
            super(fragmentManager);
        }

        @Override
        public h c(int position) {
            if (position == 0) {
                return new HomeFragment();
            }
            // Any position other than 0 and 1 falls through to GooglePlayTop, so position 2 gives
            // the Top page.
            return position == 1 ? new GamePagerFragment() : new GooglePlayTop();
        }

        @Override
        public CharSequence a(int position) {
            // Indexed by position, so this array, c and the count of 3 below must stay in step; a
            // position of 3 or more would throw ArrayIndexOutOfBoundsException.
            int[] titles = {R.string.menu_home, R.string.menu_games, R.string.menu_top};
            return getString(titles[position]);
        }

        @Override
        public int a() {
            return 3;
        }
    }
}
