// Stand-in for the Haima cloud-gaming SDK (com.haima.hmcp.beans.UserInfo): the user a session is for.
package com.haima.hmcp.beans;

public class UserInfo {
    public String userId;
    public String userToken;
}
