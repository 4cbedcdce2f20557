/*
 * Builds the binding for user_activity_mine_point by mapping the view tree into eleven slots and
 * casting each into the matching superclass field. A static table assigns the ten identified views
 * slots 1 to 10, and slot 0 holds the root layout. The constructor then clears the root's tag,
 * attaches this binding to the root and marks it dirty. No values are written to the views, so the
 * flag methods only set and clear one pending state.
 */
package com.fennedex.user.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.fennedex.android.common.views.CommonTitleBar;
import com.fennedex.user.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class MinePointBindingImpl extends MinePointBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // For example R.id.vp_container maps to 7, so bindings[7] is cast to ViewPager and becomes
        // vpContainer; slot 0 has no entry because it holds the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title, 1);
        sViewsWithIds.put(R.id.v_top_bg, 2);
        sViewsWithIds.put(R.id.tv_balance, 3);
        sViewsWithIds.put(R.id.tv_point_num, 4);
        sViewsWithIds.put(R.id.tv_income_records, 5);
        sViewsWithIds.put(R.id.bar_product_type, 6);
        sViewsWithIds.put(R.id.vp_container, 7);
        sViewsWithIds.put(R.id.rl_faq, 8);
        sViewsWithIds.put(R.id.tv_faq, 9);
        sViewsWithIds.put(R.id.tv_btn, 10);
    }
    @NonNull
    private final RelativeLayout mboundView0;

    public MinePointBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 slots are the ten ids in the table plus the root in slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private MinePointBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order, e.g. barProductType
        // comes from slot 6 and tvBtn from slot 10; 0 means no observable fields are tracked.
        super(bindingComponent, root, 0
            , (MagicIndicator) bindings[6]
            , (RelativeLayout) bindings[8]
            , (CommonTitleBar) bindings[1]
            , (TextView) bindings[3]
            , (TextView) bindings[10]
            , (TextView) bindings[9]
            , (TextView) bindings[5]
            , (TextView) bindings[4]
            , (View) bindings[2]
            , (ViewPager) bindings[7]
            );
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Runs after the tag is cleared, leaving this binding as the root's tag.
        setRootTag(root);
        // Narrows the all-ones initial flags to one dirty bit and requests a rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0 is used; requestRebind schedules executeBindings, which resets it.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Returns true for every variableId and stores nothing, as this class has no variable
            // fields.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so a change never triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Nothing is bound to the views; clearing the flags makes hasPendingBindings return
            // false afterwards.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
