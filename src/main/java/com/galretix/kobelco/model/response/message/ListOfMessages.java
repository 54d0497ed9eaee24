/*
 * Holds a public list of ListOfMessage entries that is null until set. The field has the same name
 * as its element type, so the accessors spell the type out with its full package name.
 */
package com.galretix.kobelco.model.response.message;

import java.util.ArrayList;

public class ListOfMessages{
    public ArrayList<ListOfMessage> ListOfMessage = null;

    public ArrayList<com.galretix.kobelco.model.response.message.ListOfMessage> getListOfMessage() {
        return ListOfMessage;
    }

    public void setListOfMessage(ArrayList<com.galretix.kobelco.model.response.message.ListOfMessage> listOfMessage) {
        ListOfMessage = listOfMessage;
    }

}
