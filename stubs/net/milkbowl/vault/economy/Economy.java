// Stand-in for Vault's Economy.
package net.milkbowl.vault.economy;

/**
 * An empty class here; Vault's Economy is an interface.
 */
public class Economy{}
