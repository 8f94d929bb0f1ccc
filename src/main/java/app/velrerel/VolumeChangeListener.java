/*
 * Applies the seek bar position directly as the music stream volume and shows it as a percentage
 * of the bar's maximum. VolumeFragment sets that maximum to the stream's and attaches this
 * listener.
 */
package app.velrerel;

import android.media.AudioManager;
import android.widget.SeekBar;
import android.widget.TextView;

public final class VolumeChangeListener implements SeekBar.OnSeekBarChangeListener
{
    public final AudioManager audioManager;
    public final TextView     volumeText;

    public VolumeChangeListener(AudioManager audioManager, TextView volumeText)
    {
        this.audioManager = audioManager;
        this.volumeText   = volumeText;
    }

    @Override
    public final void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser)
    {
        // Flags 0 changes the volume without showing the system volume UI or playing a sound.
        audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, progress, 0);
        // The percentage is truncated: progress 1 of 15 gives 6.67, shown as 6 %. With a maximum
        // of 0, 0.0 / 0 is NaN and the cast gives 0.
        double val = progress;
        // The bar's maximum is the stream maximum, so with 15 steps progress 9 shows 60 %.
        this.volumeText.setText("Volume: " + ((int) (val * 100 / seekBar.getMax())) + " %");
    }

    @Override
    public final void onStartTrackingTouch(SeekBar seekBar) { }

    @Override
    public final void onStopTrackingTouch(SeekBar seekBar) { }
}
