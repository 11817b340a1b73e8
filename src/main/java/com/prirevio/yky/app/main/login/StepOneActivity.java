package com.prirevio.yky.app.main.login;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Setting a password or registering, step two: the SMS code.
 * Empty until its screen is written; it is not in the manifest yet, so jumps to it do nothing.
 */
public class StepOneActivity extends AppCompatActivity {
}
