/*
 * Names the folder that holds local speech resource files.
 */
package com.didi.speech.res.consts

object SpeechResFile {

    /**
     * 本地资源文件文件夹
     */
    const val RES_ROOT_DIR: String = "speech_res"

}
