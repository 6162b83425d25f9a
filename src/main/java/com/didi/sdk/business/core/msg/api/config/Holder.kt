package com.didi.sdk.business.core.msg.api.config

import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * A message card that ICardFactory creates for the message center list.
 */
abstract class Holder(itemView: View) : RecyclerView.ViewHolder(itemView)
