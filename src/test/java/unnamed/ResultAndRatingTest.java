/*
 * Tests ResultCallback in two modes. In its direct mode it passes results to a ViewHelper
 * consumer; in its fan-out mode it delivers to every consumer listed under a key in
 * PendingCallbacks. Also tests StarRatingBar's measured width, which comes from its star tile
 * times the star count unless the width spec is exact.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import android.graphics.Bitmap;
import android.view.ContextThemeWrapper;
import android.view.View.MeasureSpec;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import store.threedprintedgames.lifecounter.R;

@RunWith(RobolectricTestRunner.class)
public class ResultAndRatingTest {
    @Test
    public void resultCallbackDeliversStatusOrFansOutOnce() {
        List<Object> got = new ArrayList<>();
        ResultStatus ok = new ResultStatus(0);
        ResultCallback direct = new ResultCallback(0, new ViewHelper(0, (Consumer) got::add));
        direct.accept(ok);
        // A null result reaches the consumer as a new ResultStatus with status -3.
        direct.accept(null);
        assertSame(ok, got.get(0));
        assertEquals(-3, ((ResultStatus) got.get(1)).status);

        got.clear();
        List<Object> other = new ArrayList<>();
        // Two consumers share one key. Each gets ok exactly once, and the key maps to nothing
        // afterwards, so the second accept finds no one to call.
        PendingCallbacks.callbacks.put("key", new ArrayList<>(List.<Consumer>of(got::add, other::add)));
        ResultCallback fanOut = new ResultCallback(1, "key");
        fanOut.accept(ok);
        fanOut.accept(ok);
        assertEquals(List.of(ok), got);
        assertEquals(List.of(ok), other);
        assertNull(PendingCallbacks.callbacks.get("key"));
    }

    @Test
    public void starRatingBarMeasuresTileTimesStars() {
        StarRatingBar bar = new StarRatingBar(new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme), null);
        int unspecified = MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
        bar.measure(unspecified, unspecified);
        assertEquals(24, ((Bitmap) bar.starImage.tileBitmap).getWidth());
        // An unspecified spec gives tile width times stars; for example, a 24-pixel tile with five
        // stars would give 120.
        assertEquals(24 * bar.getNumStars(), bar.getMeasuredWidth());
        // An exact spec of 50 takes priority over the tile-based width.
        bar.measure(MeasureSpec.makeMeasureSpec(50, MeasureSpec.EXACTLY), unspecified);
        assertEquals(50, bar.getMeasuredWidth());
    }
}
