/*
 * Holds nine raw bytes: a config byte plus ha1 and ha2 values for each of the a2dp, sco and vp
 * groups.
 */
package com.drabero.medical.bluetooth

data class getMediaEvents(val a2dp_config:Byte,val a2dp_ha1:Byte,val a2dp_ha2:Byte,val sco_config:Byte,val sco_ha1:Byte,val sco_ha2:Byte,val vp_config:Byte, val vp_ha1:Byte,val vp_ha2:Byte)
