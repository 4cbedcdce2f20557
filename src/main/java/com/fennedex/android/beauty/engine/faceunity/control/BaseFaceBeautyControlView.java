/*
 * Shows a horizontal list of beauty parameters above a seek bar and a reset button. The selected
 * index links the list to the bar: selecting an item loads its value into the bar, a user drag
 * writes the bar's value back through the data factory, and reset restores every item before the
 * bar is refreshed. Nothing works until bindDataFactory is called.
 */
package com.fennedex.android.beauty.engine.faceunity.control;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.SeekBar;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.fennedex.android.beauty.engine.faceunity.databinding.LayoutFaceBeautyControlBinding;
import com.fennedex.android.beauty.engine.faceunity.factory.FaceBeautyDataFactory;
import com.fennedex.android.beauty.engine.faceunity.repo.FaceBeautyBean;
import com.fennedex.android.beauty.engine.faceunity.seekbar.DiscreteSeekBar;

import java.util.List;

/**
 * Panel for a set of beauty parameters: pick one, set its intensity with the seek bar, or put all
 * of them back to their defaults.
 */
public abstract class BaseFaceBeautyControlView extends LinearLayout {

    protected final LayoutFaceBeautyControlBinding mBinding;
    /**
     * The list is built once per view by the subclass and must not be empty, because index 0 is
     * read as soon as a factory is bound.
     */
    private final List<FaceBeautyBean> mItems = buildItems();
    private FaceBeautyDataFactory mDataFactory;
    /**
     * This is the index into mItems of the item the seek bar edits, starting at 0.
     */
    private int mSelected;

    public BaseFaceBeautyControlView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mBinding = LayoutFaceBeautyControlBinding.inflate(LayoutInflater.from(context), this, true);
    }

    protected abstract List<FaceBeautyBean> buildItems();

    /**
     * Call this once the view exists. It wires the list, the bar and the reset button to this
     * factory, and calling it again rebuilds the adapter with the current selection.
     */
    public void bindDataFactory(FaceBeautyDataFactory dataFactory) {
        mDataFactory = dataFactory;
        mBinding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        // Selecting an item moves the bar to that item's stored value, so the bar always shows the
        // selected item.
        mBinding.recyclerView.setAdapter(new ControlItemAdapter(mItems, false, mSelected, position -> {
            mSelected = position;
            mBinding.seekBar.setIntensity(mDataFactory.getValue(mItems.get(position)));
        }));
        mBinding.seekBar.setIntensity(mDataFactory.getValue(mItems.get(mSelected)));
        mBinding.seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Only user drags are written back. Changes made from code arrive with fromUser
                // false, so loading a value never stores it again.
                if (fromUser) {
                    // The bar's progress is turned into an intensity by
                    // DiscreteSeekBar.toIntensity before it is stored.
                    mDataFactory.setValue(mItems.get(mSelected), DiscreteSeekBar.toIntensity(progress));
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });
        mBinding.lytBeautyRecover.setOnClickListener(v -> {
            // recover changes the values without touching the bar, so the bar is then reloaded
            // from the selected item.
            mDataFactory.recover(mItems);
            mBinding.seekBar.setIntensity(mDataFactory.getValue(mItems.get(mSelected)));
        });
    }
}
