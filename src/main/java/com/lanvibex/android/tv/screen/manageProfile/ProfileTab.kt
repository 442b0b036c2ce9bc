/*
 * Names the three tabs that the profile screen can show.
 */
package com.lanvibex.android.tv.screen.manageProfile

enum class ProfileTab { FAVORITE, PLAYLIST, ACCOUNT }
