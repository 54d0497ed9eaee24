/*
 * Declares no fields or methods, so its instances carry no data.
 */
package com.galretix.kobelco.model.response.prospectsalessync;

public class SalesLeadForDSM {
}
