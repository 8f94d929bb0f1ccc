/*
 * Builds the volume screen. It inflates the layout, takes the seek bar's range and position from
 * the music stream and shows the starting percentage. It then attaches a VolumeChangeListener that
 * keeps the stream and the label in step while the user drags.
 */
package app.velrerel;

import android.content.Context;
import android.media.AudioManager;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SeekBar;
import android.widget.TextView;

import com.dorvaria.sounds.simulator.R;

public class VolumeFragment extends androidx.fragment.app.Fragment
{
    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        View rootView = inflater.inflate(R.layout.volumescreen_actitvitys, container, false);
        SeekBar seekBar = rootView.findViewById(R.id.seekBarHornSoundVolume);
        // Everything after the seek bar lookup is guarded: any exception is printed and the view
        // is still returned, possibly without a range, label or listener.
        try
        {
            TextView volumeText   = rootView.findViewById(R.id.horn_volumensd);
            AudioManager audioManager = (AudioManager) getActivity().getSystemService(Context.AUDIO_SERVICE);
            // The maximum is set first so the progress that follows is clamped against the
            // stream's range, not the bar's default.
            seekBar.setMax(audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC));
            seekBar.setProgress(audioManager.getStreamVolume(AudioManager.STREAM_MUSIC));
            double progress = seekBar.getProgress();
            // Same scaling to the bar's maximum as VolumeChangeListener; change both together.
            volumeText.setText("Volume: " + String.valueOf((int) (progress * 100 / seekBar.getMax())) + " %");
            // Attached last, so the setProgress above fires no listener and writes no volume back.
            seekBar.setOnSeekBarChangeListener(new VolumeChangeListener(audioManager, volumeText));
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
        return rootView;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
    }
}
