/*
 * Calls three members directly from plain JUnit tests under Robolectric: the text form of a
 * ByteMatrix, the Handler that b.a.w1.c_2.a returns for the main looper, and the b.a.a.a calls on
 * a context made of two ThreadLocal elements.
 */
package app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.os.SystemClock;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.bytes.ByteMatrix;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.ThreadContextElementKt;

@RunWith(RobolectricTestRunner.class)
public class PublicCallsTest {

    @Test
    public void aByteMatrixPrintsBitsAndBlanksRowByRow() {
        // The expected string prints each cell as a space and a digit for 0 or 1, and as two
        // spaces otherwise; unset cells show 0, 7 shows blank and 257 shows 1.
        ByteMatrix matrix = new ByteMatrix(3, 2);
        matrix.setBit(0, 0, true);
        matrix.set(2, 0, 7);
        matrix.setBit(1, 1, true);
        matrix.set(2, 1, 257);
        assertEquals(" 1 0  \n 0 1 1\n", matrix.toString());
    }

    @Test
    public void anAsyncHandlerComesForALooper() {
        Handler handler = b.a.w1.c_2.a(Looper.getMainLooper(), true);
        assertEquals(Looper.getMainLooper(), handler.getLooper());
        Message message = Message.obtain();
        // The message is timed a minute ahead so it stays queued while its flag is checked; the
        // last line removes it from the shared main looper.
        handler.sendMessageAtTime(message, SystemClock.uptimeMillis() + 60_000);
        assertTrue("its messages skip sync barriers", message.isAsynchronous());
        handler.removeCallbacksAndMessages(null);
    }

    @Test
    public void threadContextIsUpdatedThenRestored() {
        ThreadLocal<String> first = ThreadLocal.withInitial(() -> "before 1");
        ThreadLocal<String> second = ThreadLocal.withInitial(() -> "before 2");
        CoroutineContext context = ThreadContextElementKt.asContextElement(first, "inside 1")
                .plus(ThreadContextElementKt.asContextElement(second, "inside 2"));
        assertEquals(2, b.a.a.a.b(context));

        // The returned value is passed unchanged to b.a.a.a.a below; the asserts check both thread
        // locals between the two calls and again after them.
        Object saved = b.a.a.a.c(context, null);
        assertEquals("inside 1", first.get());
        assertEquals("inside 2", second.get());
        b.a.a.a.a(context, saved);
        assertEquals("before 1", first.get());
        assertEquals("before 2", second.get());
    }
}
