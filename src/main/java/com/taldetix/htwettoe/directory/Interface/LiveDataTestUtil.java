/*
 * Blocks the calling thread until a LiveData emits, then returns that value, or null after two
 * seconds without one.
 */
package com.taldetix.htwettoe.directory.Interface;

import androidx.annotation.Nullable;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

public class LiveDataTestUtil {

    public static <T> T getValue(final LiveData<T> liveData) throws InterruptedException{
        // A one-element array lets the anonymous observer hand its result back, since captured
        // locals must be effectively final.
        final Object[] data = new Object[1];


        final CountDownLatch latch = new CountDownLatch(1);
        Observer<T> observer = new Observer<T>()
        {
            @Override
            public void onChanged(@Nullable T o)
            {
                data[0] = o;
                latch.countDown();
                liveData.removeObserver(this);
            }
        };
        liveData.observeForever(observer);
        // The timeout result is ignored, so a missed emission returns null rather than throwing.
        latch.await(2, TimeUnit.SECONDS);
        liveData.removeObserver(observer);

        //noinspection unchecked
        return (T) data[0];
    }

}
