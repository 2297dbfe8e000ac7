/*
 * Contract for objects that load and save their state through an FDSTagCompound.
 */
package com.cyvovia.bflib.fds;

import com.cyvovia.bflib.fds.tag.FDSTagCompound;

public interface IFDSObject {
    void readFromFDS(FDSTagCompound fdsTagCompound);

    void writeToFDS(FDSTagCompound fdsTagCompound);
}
