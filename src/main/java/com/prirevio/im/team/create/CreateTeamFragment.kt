package com.prirevio.im.team.create

import androidx.fragment.app.Fragment

/**
 * The screen creating a team. A SelectUserFragment placed inside it writes its picks straight to
 * TeamUtils; nothing opens this screen yet.
 */
class CreateTeamFragment : Fragment()
