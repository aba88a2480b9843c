/*
 * Contract through which a caller asks for the game described by a TVHomePageBean to be started.
 */
package com.brivofen.tuleyou.function.maintable;

import com.brivofen.mylibrary.bean.TVHomePageBean;

public interface StartGameHelper {
    public void startGame(TVHomePageBean gameInfo);

}
