package com.brivofen.mylibrary.bean;

/**
 * The register answer: status and message.
 */
public class RegisterResultBean extends AppConfigInfo {
}
