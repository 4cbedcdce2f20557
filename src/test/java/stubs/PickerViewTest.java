package stubs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.bigkoo.pickerview.view.OptionsPickerView;
import com.bigkoo.pickerview.view.TimePickerView;
import com.fennedex.android.common.R;
import com.fennedex.android.common.utils.AppBizUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, application = Application.class)
public class PickerViewTest {

    private static TextView findText(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return (TextView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                TextView found = findText(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The hometown picker: province and city wheels; confirm reports both indexes. */
    @Test
    public void linkedOptionsPickerReturnsChosenProvinceAndCity() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        List<String> provinces = Arrays.asList("北京", "广东");
        List<List<String>> cities = Arrays.asList(Arrays.asList("北京"), Arrays.asList("广州", "深圳"));
        int[] chosen = new int[2];
        OptionsPickerView<String> picker = AppBizUtils.createOptionPicker(activity,
                (o1, o2, o3, v) -> {
                    chosen[0] = o1;
                    chosen[1] = o2;
                }, 280f, 14, 1.8f);
        picker.setPicker(provinces, cities);
        picker.setSelectOptions(1);
        picker.show();

        ViewGroup wheels = (ViewGroup) picker.findViewById(R.id.optionspicker);
        NumberPicker cityWheel = (NumberPicker) wheels.getChildAt(1);
        assertEquals(1, cityWheel.getMaxValue());
        cityWheel.setValue(1);
        findText(activity.getWindow().getDecorView(), "确定").performClick();

        assertEquals(1, chosen[0]);
        assertEquals(1, chosen[1]);
        assertFalse(picker.isShowing());
    }

    /** The birthday picker opens on the stored birthday and returns it on confirm. */
    @Test
    public void birthdayPickerReturnsTheStoredDate() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        Date[] picked = new Date[1];
        TimePickerView picker = AppBizUtils.createTimePicker(activity, "1995-03-08", (date, v) -> picked[0] = date);
        picker.show();
        shadowOf(Looper.getMainLooper()).idle();

        findText(picker.getDialog().getWindow().getDecorView(), "确定").performClick();

        assertNotNull(picked[0]);
        assertEquals("1995-03-08", new SimpleDateFormat("yyyy-MM-dd", Locale.CHINESE).format(picked[0]));
    }

    /** Users must be at least 18: a later stored birthday is pulled back to the last allowed day. */
    @Test
    public void birthdayPickerKeepsUsersAtLeast18() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        Date[] picked = new Date[1];
        TimePickerView picker = AppBizUtils.createTimePicker(activity, "2020-01-01", (date, v) -> picked[0] = date);
        picker.show();
        shadowOf(Looper.getMainLooper()).idle();

        findText(picker.getDialog().getWindow().getDecorView(), "确定").performClick();

        Calendar now = Calendar.getInstance(TimeZone.getTimeZone("GMT+8:00"));
        String limit = String.format(Locale.US, "%04d-%02d-%02d", now.get(Calendar.YEAR) - 18,
                now.get(Calendar.MONTH) + 1, now.get(Calendar.DAY_OF_MONTH));
        assertEquals(limit, new SimpleDateFormat("yyyy-MM-dd", Locale.CHINESE).format(picked[0]));
    }
}
