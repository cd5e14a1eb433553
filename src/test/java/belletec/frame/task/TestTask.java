package belletec.frame.task;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.util.List;
import java.util.concurrent.CountDownLatch;

/**
 * A task for the tests: it reports progress 50 and ends, or, when asked to, waits until it is cancelled.
 * Its listener writes down each call that it gets.
 */
public class TestTask extends GenericTask<Void>
{
    public final StringBuffer calls = new StringBuffer();
    /**
     * Volatile, as the test thread sets it while callbacks read it.
     */
    public volatile boolean run = true;
    private final boolean block;

    public TestTask(boolean block)
    {
        this.block = block;
        setListener(new TaskListener()
        {
            public void onPreExecute() { calls.append("pre "); }
            public void onPostExecute(TaskResult result) { calls.append("post:" + result + " "); }
            public void onProgressUpdate(TaskProgress... progress) { calls.append("progress:" + progress[0].progress + " "); }
            public void onCancelled() { calls.append("cancelled "); }
            public boolean isRun() { return run; }
        });
    }

    @Override
    protected TaskResult _doInBackground(List<Void> params)
    {
        if (block)
        {
            try
            {
                // No one counts this latch down, so it waits until cancel(true) interrupts the
                // thread.
                new CountDownLatch(1).await();
            }
            catch (InterruptedException e)
            {
                return TaskResult.FAILED;
            }
        }
        publishProgress(new TaskProgress(50));
        return TaskResult.OK;
    }

    /** Runs the main looper until the task has finished or been cancelled. */
    public void waitForEnd() throws InterruptedException
    {
        // At most 500 rounds of 10 ms, about 5 s, so a stuck task ends the wait instead of hanging
        // the test.
        for (int i = 0; i < 500 && getStatus() != Status.FINISHED; i++)
        {
            Thread.sleep(10);
            // The callbacks are posted to the main looper, which runs only when idled here.
            shadowOf(Looper.getMainLooper()).idle();
        }
    }
}
