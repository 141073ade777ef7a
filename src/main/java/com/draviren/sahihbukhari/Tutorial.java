package com.draviren.sahihbukhari;

import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

/**
 * The seven tutorial pages, with next and back buttons under them. The background blends from one
 * page's colour to the next while the pages move.
 */
public class Tutorial extends AppCompatActivity {

    static ViewPager viewPager;

    ImageButton nextButton;
    ImageButton backButton;
    int lastPageColor;
    View indicatorLayout;
    View titleLayout;
    TextView titleText;
    View backgroundView;

    /**
     * Mixes two colours channel by channel: ratio 1 gives color1 and ratio 0 gives color2.
     */
    static int blendColors(int color1, int color2, float ratio) {
        float inverse = 1f - ratio;
        return Color.rgb((int) (Color.red(color1) * ratio + Color.red(color2) * inverse),
                (int) (Color.green(color1) * ratio + Color.green(color2) * inverse),
                (int) (Color.blue(color1) * ratio + Color.blue(color2) * inverse));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.tutorial);
        backgroundView = findViewById(R.id.tutorial_background);
        indicatorLayout = findViewById(R.id.indicator);
        titleLayout = findViewById(R.id.title_layout);
        titleText = (TextView) findViewById(R.id.textTitle);
        nextButton = (ImageButton) findViewById(R.id.button_next);
        backButton = (ImageButton) findViewById(R.id.button_back);
        lastPageColor = getResources().getColor(R.color.light_green_700);

        viewPager = (ViewPager) findViewById(R.id.viewPager);
        viewPager.setAdapter(new TutorialPagerAdapter(getSupportFragmentManager()));
        TutorialPageChangeListener pageListener = new TutorialPageChangeListener(this, new Handler(), new int[]{
                R.color.teal_500, R.color.blue_700, R.color.indigo_500,
                R.color.deep_purple_500, R.color.purple_500, R.color.pink_500});
        viewPager.addOnPageChangeListener(pageListener);
        // The first page gets its looks before any scroll reports them.
        pageListener.onPageSelected(0);
        pageListener.onPageScrolled(0, 0f, 0);
        nextButton.setOnClickListener(new TutorialNextListener(this));
        backButton.setOnClickListener(new TutorialBackListener(this));
    }
}
