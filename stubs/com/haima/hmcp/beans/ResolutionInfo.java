// Stand-in for the Haima cloud-gaming SDK (com.haima.hmcp.beans.ResolutionInfo): one stream quality
// (name, e.g. 高清, and resolution, e.g. 1280x720).
package com.haima.hmcp.beans;

public class ResolutionInfo {
    public String name;
    public String resolution;
}
