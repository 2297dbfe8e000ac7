package app.gamemode2;

import com.cyvovia.bflib.fds.tag.FDSTagCompound;

/**
 * One part of a {@link CapturePoint}: the team that holds it, empty while nobody does. Saved under
 * "bl" + id, the key CapturePoint looks for.
 */
public class CapturePointState {

    public String owner = "";

    public static CapturePointState read(String id, FDSTagCompound compound) {
        CapturePointState state = new CapturePointState();
        if (compound.hasTag("bl" + id))
            state.owner = compound.getTagCompound("bl" + id).getString("owner");
        return state;
    }

    public void write(String id, FDSTagCompound compound) {
        FDSTagCompound tag = new FDSTagCompound("bl" + id);
        tag.setString("owner", this.owner);
        compound.setTagCompound("bl" + id, tag);
    }
}
