package com.prirevio.yky.app.main.login;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Setting a password or registering (SmsType from the "activity_model" extra), step one: the phone.
 * Empty until its screen is written; it is not in the manifest yet, so jumps to it do nothing.
 */
public class PwdSetActivity extends AppCompatActivity {
}
