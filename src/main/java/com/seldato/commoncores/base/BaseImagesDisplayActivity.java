/*
 * Full-screen pager that shows a list of image URLs, one ImageDetailFragment per page. It starts
 * at the tapped index from the intent, or at the position saved before recreation. A text
 * indicator shows the current page number and the total. The current page is saved so recreation
 * returns to the same image.
 */
package com.seldato.commoncores.base;

import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import app.init.StringRes;

import com.seldato.commoncores.widgets.PhotoViewPager;

import java.util.ArrayList;
import java.util.Objects;
import com.ixlerex.cardriver.R;

public class BaseImagesDisplayActivity extends AppCompatActivity {

    public PhotoViewPager viewPager;
    public TextView indicatorView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Window window = getWindow();
        window.setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // The no-title feature must be requested before setContentView, or the window would reject
        // it.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.common_images_display);

        // The page starts at 0 when "image_index" is missing. A missing "image_urls" list gives an
        // empty pager rather than a crash.
        int clickPosition = getIntent().getIntExtra("image_index", 0);
        ArrayList<String> listUrls = getIntent().getStringArrayListExtra("image_urls");

        viewPager = findViewById(R.id.pager);
        ImagesPagerAdapter pagerAdapter = new ImagesPagerAdapter(getSupportFragmentManager(), listUrls);

        viewPager.setAdapter(pagerAdapter);

        indicatorView = findViewById(R.id.indicator);
        // Always shows page 1 at first. A later move to another start page corrects it through
        // onPageSelected.
        String text = getString(StringRes.common_viewpager_indicator, 1, Objects.requireNonNull(viewPager.getAdapter()).getCount());
        indicatorView.setText(text);

        // 更新下标
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Positions are zero-based, so the third image (position 2) is shown as 3.
                String text = getString(StringRes.common_viewpager_indicator, position + 1, viewPager.getAdapter().getCount());
                indicatorView.setText(text);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        int location = clickPosition;
        // A saved position wins over the intent's index, so rotation keeps the image that was
        // being viewed.
        if (savedInstanceState != null) {
            location = savedInstanceState.getInt(STATE_POSITION);
        }

        viewPager.setCurrentItem(location);

    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // Written before the base call so the value is part of the bundle the system keeps.
        outState.putInt(STATE_POSITION, viewPager.getCurrentItem());
        super.onSaveInstanceState(outState);
    }

    public static class ImagesPagerAdapter extends FragmentStatePagerAdapter {

        public ArrayList<String> imageUrls;


        public ImagesPagerAdapter(FragmentManager fm, ArrayList<String> imageUrls) {
            // Only the visible page's fragment is resumed; neighbouring pages stay at most
            // started.
            super(fm, FragmentStatePagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
            this.imageUrls = imageUrls;
        }

        @Override
        public int getCount() {
            // A null list gives zero pages, so getItem is never reached with it.
            return imageUrls == null ? 0 : imageUrls.size();
        }

        @Override
        @NonNull
        public Fragment getItem(int position) {
            String url = imageUrls.get(position);
            return ImageDetailFragment.newInstance(url);
        }
    }

    private static final String STATE_POSITION = "STATE_POSITION";
}
