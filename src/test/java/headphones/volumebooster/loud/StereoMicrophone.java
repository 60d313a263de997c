package headphones.volumebooster.loud;

import android.media.AudioRecord;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * The tests' microphone. Robolectric 4.18.1 gives a stereo AudioRecord a minimum buffer that is not a
 * whole number of frames, which AudioRecord then refuses; a device's is whole frames, as here. Reads
 * repeat the bytes that the test sets.
 */
@Implements(AudioRecord.class)
public class StereoMicrophone {
    public static volatile byte[] sample = {0};

    @Implementation
    protected static int native_get_min_buff_size(int sampleRate, int channelCount, int audioFormat) {
        // A quarter second of 16-bit frames. At 44100 Hz stereo, 11025 * 2 * 2 = 44100 bytes, a
        // whole number of frames.
        return sampleRate / 4 * channelCount * 2;
    }

    @Implementation
    protected int native_start(int syncEvent, int sessionId) {
        return 0;
    }

    @Implementation
    protected int native_read_in_byte_array(byte[] data, int offset, int size, boolean isBlocking) {
        for (int i = 0; i < size; i++) {
            // Restarts sample from its first byte, so any size or offset copies correctly. sample
            // must hold at least one byte.
            data[offset + i] = sample[i % sample.length];
        }
        return size;
    }
}
