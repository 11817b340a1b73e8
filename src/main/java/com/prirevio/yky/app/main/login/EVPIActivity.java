package com.prirevio.yky.app.main.login;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Completing the personal info after a first sign-in.
 * Empty until its screen is written; it is not in the manifest yet, so jumps to it do nothing.
 */
public class EVPIActivity extends AppCompatActivity {
}
