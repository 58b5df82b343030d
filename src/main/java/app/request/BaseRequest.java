/*
 * Abstract base for request clients that forwards a ServiceClient.Builder to BaseClient. Its
 * nested builder passes the transport, a string, the parser and the callback straight to
 * BaseClient.Builder without checking them.
 */
package app.request;

import callback.RequestCallback;

import client.BaseClient;

import parser.Parser;

import service.ServiceClient;

import transport.Transport;

public abstract class BaseRequest extends BaseClient {

    public BaseRequest(ServiceClient.Builder builder) {
        super(builder);
    }

    public static abstract class RequestBuilder2 extends BaseClient.Builder {

        public RequestBuilder2(Transport transport, String str,
                               Parser parser, RequestCallback prmCallback) {
            super(transport, str, parser, prmCallback);
        }

    }

}
