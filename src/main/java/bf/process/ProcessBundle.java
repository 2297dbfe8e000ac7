package bf.process;

import it.unimi.dsi.fastutil.objects.ObjectArrayList;
import it.unimi.dsi.fastutil.objects.ObjectList;

import java.util.Collection;

/**
 * A named program and the DLLs whose joint presence in the process list gives it away.
 */
public final class ProcessBundle {
    private final String name;
    private final ObjectList<String> dlls = new ObjectArrayList<>();

    public ProcessBundle(String name) {
        this.name = name;
    }

    public ProcessBundle withDll(String dll) {
        this.dlls.add(dll);
        return this;
    }

    public Collection<String> getDlls() {
        return this.dlls;
    }

    public String getName() {
        return this.name;
    }
}
