/*
 * Decides where the app starts. A logged-in user is forwarded at once to the main holder or to the
 * splash screen, depending on `ApplicationLifecycleHandler.isOpen`. A returning user who is not
 * logged in goes to the main holder. Only a first-time, logged-out user sees the intro: a
 * four-page `ViewPager` with a circle indicator and an animated caption that changes with the
 * page. The launching intent's extras are copied onto each forwarded intent. The "start" button
 * clears this activity's stack entry and opens the main holder.
 */
package com.braderel.android;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.ViewPager;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.braderel.android.adapters.AdapterHintFragment;
import com.braderel.android.models.ActivityStackModel;
import com.braderel.android.models.HintModel;
import com.braderel.android.utils.ActivityStack;
import com.braderel.android.utils.ApplicationLifecycleHandler;
import com.braderel.android.utils.SecretTextView;
import com.oguzhandongul.viewpagerindicator.CirclePageIndicator;
import com.oguzhandongul.viewpagerindicator.PageIndicator;
import com.parse.ParseAnalytics;

import java.util.ArrayList;

public class ActivityTanitim extends BaseActivity {
    Context mContext = this;
    AdapterHintFragment mAdapter;
    PageIndicator mIndicator;
    SecretTextView tvDescSecret;
    TextView tvDescPlain;
    ViewPager mPager;
    Button btHemenBasla;
    ArrayList<HintModel> hintList = new ArrayList<>();
    /**
     * Caption texts, matched to pager positions 0 to 3 in `onPageScrollStateChanged`.
     */
    public String HINT_1 = "Bugün ne pişirsem? bölümüyle hızlı tarif önerileri alabilirsiniz.";
    public String HINT_2 = "Kullanıcılarımız tarafından denenmiş binlerce tarife göz atabilirsiniz.";
    public String HINT_3 = "Yüzlerce tarifin videolu hazırlanışını izleyebilirsiniz.";
    public String HINT_4 = "Sunulan menülerle sofranızda en iyi lezzet uyumunu yakalayabilirsiniz.";

    /**
     * `onDestroy` removes any pending post of `runnable`, so a delayed jump to the main holder
     * cannot fire after this activity is gone.
     */
    Handler handler = new Handler();
    Runnable runnable = new Runnable() {
        @Override
        public void run() {
            startActivity(new Intent(mContext, ActivityMainFragmentHolder.class));
            finish();
        }
    };

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onDestroy() {
        ActivityStack.clearThisActivity(this.getClass().getName());

        try {
            if (handler != null)
                handler.removeCallbacks(runnable);
        } catch (Exception ex) {
            ex.printStackTrace();
        }

        super.onDestroy();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        try {
            // Reports the app-open event from the launching intent. A failure here is only logged,
            // so routing in `handleUI` still runs.
            ParseAnalytics.trackAppOpenedInBackground(getIntent());
        } catch (Exception ex){
            ex.printStackTrace();
        }

        handleUI();
    }

    private void handleUI() {
        ActivityStack.addToActivityStack((new ActivityStackModel(this, this.getClass().getName())));

        Intent mIntent;

        // Destination for logged-in users: the main holder when `isOpen` is true, otherwise the
        // splash screen.
        if(ApplicationLifecycleHandler.isOpen){
            mIntent = new Intent(mContext, ActivityMainFragmentHolder.class);
        } else {
            mIntent = new Intent(mContext, ActivitySplash.class);
        }

        // Logged-in users get their stored `user_id` set as the Firebase user id. All launching
        // extras are forwarded, and this activity finishes without inflating any layout.
        if (ApplicationClass.getmSharedPrefs(mContext).getBoolean("isLogin", false)) {
            FirebaseAnalytics mFirebaseAnalytics = FirebaseAnalytics.getInstance(this);
            mFirebaseAnalytics.setUserId(ApplicationClass.getmSharedPrefs(this).getString("user_id", ""));

            Bundle extras = getIntent().getExtras();
            if (extras != null) {
                mIntent.putExtras(extras);
            }
            startActivity(mIntent);

            finish();
        } else {
            if (!ApplicationClass.isFirstTimeOpen()) {
                // A returning, logged-out user always goes to the main holder, whatever `isOpen`
                // chose above, and with no transition animation.
                mIntent = new Intent(mContext, ActivityMainFragmentHolder.class);

                Bundle extras = getIntent().getExtras();
                if (extras != null) {
                    mIntent.putExtras(extras);
                }
                startActivity(mIntent);
                overridePendingTransition(0, 0);


                // `finish` is called only when `clearThisActivity` returns false for this class
                // name.
                if (!ActivityStack.clearThisActivity("com.braderel.android.ActivityTanitim"))
                    finish();
            } else {
                // First launch while logged out: only here is the intro layout inflated.
                // `createViews` must run first because `setFonts` and `setListeners` use the
                // button and indicator it looks up.
                setContentView(R.layout.activity_tanitim_const);

                Window window = this.getWindow();
                window.setNavigationBarColor(ContextCompat.getColor(this, R.color.nyt_red));

                createViews();
                setFonts();
                setListeners();
            }
        }
    }

    @Override
    protected void createViews() {
        super.createViews();

        btHemenBasla = (Button) findViewById(R.id.btHemenBasla);
        btHemenBasla.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ActivityStack.clearThisActivity("com.braderel.android.ActivityTanitim");
                Intent intent = new Intent(mContext, ActivityMainFragmentHolder.class);
                startActivity(intent);
                finish();
            }
        });

        // Treats `tvDesc` as a `SecretTextView` with a 700 ms reveal. If that cast or setup
        // throws, the same view is used as a plain, visible `TextView` instead.
        try {
            tvDescSecret = (SecretTextView) findViewById(R.id.tvDesc);
            tvDescSecret.setTypeface(NeoSans_StdMedium_Italic);
            tvDescSecret.setmDuration(700);
            tvDescSecret.show();
        } catch (Exception ex) {
            tvDescPlain = (TextView) findViewById(R.id.tvDesc);
            tvDescPlain.setVisibility(View.VISIBLE);
            tvDescPlain.setTypeface(NeoSans_StdMedium_Italic);
        }

        // Four pages, in the same order as `HINT_1`..`HINT_4`, so pager position n pairs with hint
        // n+1.
        hintList.add(new HintModel(R.drawable.tanitim_view1));
        hintList.add(new HintModel(R.drawable.tanitim_view2));
        hintList.add(new HintModel(R.drawable.tanitim_view3));
        hintList.add(new HintModel(R.drawable.tanitim_view4));

        mPager = (ViewPager) findViewById(R.id.pager);
        mAdapter = new AdapterHintFragment(getSupportFragmentManager(), hintList);

        mPager.setAdapter(mAdapter);
        // Keeps up to two pages on each side of the current one alive, which covers all four intro
        // pages from the middle positions.
        mPager.setOffscreenPageLimit(2);

        mIndicator = (CirclePageIndicator) findViewById(R.id.indicator);
        mIndicator.setViewPager(mPager);


    }

    @Override
    protected void setListeners() {
        super.setListeners();

        // The listener is set on the indicator, which is bound to `mPager` in `createViews`, and
        // reports that pager's scroll states.
        mIndicator.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {

            }

            @Override
            public void onPageScrollStateChanged(int state) {
                // While dragging, the caption is hidden. On the next non-dragging state (settling
                // or idle) a hidden caption gets the text for the current page and is revealed
                // again. For example, a swipe from page 0 to 1 hides `HINT_1`, then shows
                // `HINT_2`. The visibility check means the text is set once per swipe.
                if (state == ViewPager.SCROLL_STATE_DRAGGING) {
                    if (tvDescSecret.getIsVisible())
                        tvDescSecret.hide();
                } else {
                    if (!tvDescSecret.getIsVisible()) {
                        switch (mPager.getCurrentItem()) {
                            case 0:
                                tvDescSecret.setText(HINT_1);
                                break;

                            case 1:
                                tvDescSecret.setText(HINT_2);
                                break;

                            case 2:
                                tvDescSecret.setText(HINT_3);
                                break;

                            case 3:
                                tvDescSecret.setText(HINT_4);
                                break;
                        }
                        tvDescSecret.show();
                    }
                }
            }


        });

    }

    @Override
    protected void setFonts() {
        super.setFonts();
        // Needs `btHemenBasla` from `createViews`, so it is only valid in the intro branch of
        // `handleUI`.
        btHemenBasla.setTypeface(NeoSans_Regular);
    }
}
