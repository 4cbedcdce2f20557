// BGA photo-picker replacement (small working stand-in written from the app's calls): shows up to nine
// photos; a tap reports the photo, a tap on the ninth cell of a longer list reports "expand".
package cn.bingoogolapple.photopicker.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

public class BGANinePhotoLayout extends BGAPhotoGrid {
    private static final int MAX_SHOWN = 9;
    private final ArrayList<String> data = new ArrayList<>();
    private Delegate delegate;

    public BGANinePhotoLayout(Context context) {
        this(context, null);
    }

    public BGANinePhotoLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setData(List<String> photos) {
        data.clear();
        if (photos != null) {
            data.addAll(photos);
        }
        removeAllViews();
        for (int i = 0; i < Math.min(data.size(), MAX_SHOWN); i++) {
            final int position = i;
            View cell = photoView(data.get(i));
            cell.setOnClickListener(v -> {
                if (delegate == null) {
                    return;
                }
                if (position == MAX_SHOWN - 1 && data.size() > MAX_SHOWN) {
                    delegate.onClickExpand(this, v, position, data.get(position), data);
                } else {
                    delegate.onClickNinePhotoItem(this, v, position, data.get(position), data);
                }
            });
            addView(cell);
        }
        setVisibility(data.isEmpty() ? GONE : VISIBLE);
    }

    public ArrayList<String> getData() {
        return data;
    }

    public int getItemCount() {
        return data.size();
    }

    public void setDelegate(Delegate delegate) {
        this.delegate = delegate;
    }

    public interface Delegate {
        void onClickNinePhotoItem(BGANinePhotoLayout ninePhotoLayout, View view, int position, String model, List<String> models);

        void onClickExpand(BGANinePhotoLayout ninePhotoLayout, View view, int position, String model, List<String> models);
    }
}
