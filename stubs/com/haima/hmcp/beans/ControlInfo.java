// Stand-in for the Haima cloud-gaming SDK (com.haima.hmcp.beans.ControlInfo): a control grant to
// another device; the app only passes it through a listener type.
package com.haima.hmcp.beans;

public class ControlInfo {
}
