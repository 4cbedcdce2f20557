package stubs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.bigkoo.pickerview.view.TimePickerView;
import com.fennedex.android.common.utils.AppBizUtils;
import com.fennedex.base.app.AppStatusManager;
import com.fennedex.login.Start;
import com.fennedex.login.StartApp;
import com.fennedex.user.R;
import com.fennedex.user.mine.EditInfoActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

/** The pickers (PickerView replacement) as the profile editor uses them. */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, application = StartApp.class)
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

    private static EditInfoActivity openEditor() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), EditInfoActivity.class);
        EditInfoActivity page = Robolectric.buildActivity(EditInfoActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return page;
    }

    /** The height row opens the height wheel; the confirmed height is saved and shown on the next opening. */
    @Test
    public void chosenHeightIsSaved() throws Exception {
        Start.signIn(Start.newUser(Start.name("Pat"), "1", "1992-02-02"));
        AppStatusManager.getInstance().setAppStatus(1);
        EditInfoActivity page = openEditor();
        page.findViewById(R.id.rl_height).performClick();
        View decor = page.getWindow().getDecorView();
        NumberPicker wheel = (NumberPicker) ((ViewGroup) decor.findViewById(R.id.optionspicker)).getChildAt(0);
        assertEquals(50, wheel.getMaxValue());
        wheel.setValue(30);
        findText(decor, "确定").performClick();
        assertNull(decor.findViewById(R.id.optionspicker));

        TextView height = page.findViewById(R.id.tv_height);
        Start.await(() -> "180cm".equals(height.getText().toString()));
        TextView reopened = openEditor().findViewById(R.id.tv_height);
        Start.await(() -> "180cm".equals(reopened.getText().toString()));
    }

    /** Users must be at least 18: a later stored birthday is pulled back to the last allowed day. */
    @Test
    @Config(application = Application.class)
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
