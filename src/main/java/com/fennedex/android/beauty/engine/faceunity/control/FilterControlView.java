/*
 * Filter panel: a row of square filter items and one seek bar, both writing the chosen filter and
 * its intensity into the shared beauty settings. bindDataFactory must run before the panel is
 * used. It marks the filter in use and moves the bar to that filter's intensity, then wires taps
 * and drags to the data factory.
 */
package com.fennedex.android.beauty.engine.faceunity.control;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.SeekBar;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.fennedex.android.beauty.engine.faceunity.databinding.LayoutFilterControlBinding;
import com.fennedex.android.beauty.engine.faceunity.factory.FaceBeautyDataFactory;
import com.fennedex.android.beauty.engine.faceunity.repo.FaceBeautyBean;
import com.fennedex.android.beauty.engine.faceunity.repo.FaceBeautySource;
import com.fennedex.android.beauty.engine.faceunity.seekbar.DiscreteSeekBar;

import java.util.List;

/**
 * Panel for the filters: pick one (it starts at its default intensity) and set its intensity.
 */
public class FilterControlView extends LinearLayout {

    private final LayoutFilterControlBinding mBinding;
    private final List<FaceBeautyBean> mFilters = FaceBeautySource.buildFilters();

    public FilterControlView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mBinding = LayoutFilterControlBinding.inflate(LayoutInflater.from(context), this, true);
    }

    public void bindDataFactory(FaceBeautyDataFactory dataFactory) {
        // Falls back to index 0, the origin filter, when the current name matches no filter; if
        // two filters match, the last one wins.
        int selected = 0;
        for (int i = 0; i < mFilters.size(); i++) {
            if (mFilters.get(i).key.equals(dataFactory.getFilterName())) {
                selected = i;
            }
        }
        mBinding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        mBinding.recyclerView.setAdapter(new ControlItemAdapter(mFilters, true, selected, position -> {
            FaceBeautyBean filter = mFilters.get(position);
            // A tap always restarts at the filter's default, so tapping the already marked filter
            // also resets its intensity.
            dataFactory.setFilter(filter, filter.defaultValue);
            // Moving the bar from code reports fromUser as false, so the listener below does not
            // write the value a second time.
            mBinding.seekBar.setIntensity(filter.defaultValue);
        }));
        // This runs before the listener is attached, so the starting position is not written back.
        mBinding.seekBar.setIntensity(dataFactory.getFilterIntensity());
        mBinding.seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // A drag is applied to the current filter's bean, e.g. progress 55 becomes 0.55.
                // When the current name matches none of the filters, nothing is written.
                if (fromUser) {
                    for (FaceBeautyBean filter : mFilters) {
                        if (filter.key.equals(dataFactory.getFilterName())) {
                            dataFactory.setFilter(filter, DiscreteSeekBar.toIntensity(progress));
                        }
                    }
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });
    }
}
