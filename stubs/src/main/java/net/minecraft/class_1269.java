// Stand-in for Minecraft's ActionResult.
package net.minecraft;

// success, pass, fail
public enum class_1269 { field_21466, field_5811, field_5814 }
