// Game stand-in: records the sounds it is asked to play.
package net.minecraft.client.sounds;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.resources.sounds.SimpleSoundInstance;

public class SoundManager {
    public final List<String> played = new ArrayList<>();

    public void play(SimpleSoundInstance sound) {
        played.add(sound.sound() + " pitch " + sound.pitch());
    }
}
