package com.prirevio.yky.app.main.enterprise;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Choosing, joining or creating an enterprise when the user has no default one.
 * Empty until its screen is written; it is not in the manifest yet, so jumps to it do nothing.
 */
public class EnterpriseBeingActivity extends AppCompatActivity {
}
