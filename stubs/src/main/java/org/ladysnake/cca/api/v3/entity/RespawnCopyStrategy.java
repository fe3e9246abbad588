// Stand-in for Cardinal Components' RespawnCopyStrategy.
package org.ladysnake.cca.api.v3.entity;

/**
 * Holds only ALWAYS_COPY; Cardinal Components has other strategies too.
 */
public enum RespawnCopyStrategy { ALWAYS_COPY }
