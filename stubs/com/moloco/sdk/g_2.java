package com.moloco.sdk;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.InvalidProtocolBufferException;

import java.io.IOException;

/**
 * Stand-in for Moloco's bid-token response message under a shrunk name (an ad SDK, not rebuilt):
 * field 1 the token, 2 the public key, 3 the config whose field 1 says whether it is enabled.
 */
public class g_2 {
    private String bidToken = "";
    private String pk = "";
    private Config config;

    public static class Config {
        private boolean enabled;

        public boolean c() {
            return enabled;
        }
    }

    public static g_2 f(byte[] bytes) throws InvalidProtocolBufferException {
        try {
            g_2 message = new g_2();
            CodedInputStream in = CodedInputStream.newInstance(bytes);
            int tag;
            while ((tag = in.readTag()) != 0) {
                switch (tag >>> 3) {
                    case 1:
                        message.bidToken = in.readString();
                        break;
                    case 2:
                        message.pk = in.readString();
                        break;
                    case 3:
                        message.config = parseConfig(in.readBytes().toByteArray());
                        break;
                    default:
                        in.skipField(tag);
                }
            }
            return message;
        } catch (InvalidProtocolBufferException e) {
            throw e;
        } catch (IOException e) {
            throw new InvalidProtocolBufferException(e);
        }
    }

    private static Config parseConfig(byte[] bytes) throws IOException {
        Config config = new Config();
        CodedInputStream in = CodedInputStream.newInstance(bytes);
        int tag;
        while ((tag = in.readTag()) != 0) {
            if ((tag >>> 3) == 1) {
                config.enabled = in.readBool();
            } else {
                in.skipField(tag);
            }
        }
        return config;
    }

    public String b() {
        return bidToken;
    }

    /**
     * In this stub c() gives null when field 3 is absent, unlike protobuf-generated getters, which
     * give the default instance, so callers here must check e() first.
     */
    public Config c() {
        return config;
    }

    public String d() {
        return pk;
    }

    public boolean e() {
        return config != null;
    }
}
