"""Stand-in for the app's server, which can't be had here; written from the app's calls.

Usage: python3 stubs/server.py PORT DATA.json
POST index.php?x=ACTION takes form fields and answers JSON from the tables of DATA.json; a row's
Image names a file beside DATA.json and goes out as its URL here. GET serves those files.
"""
import json
import os
import sys
from http.server import SimpleHTTPRequestHandler, ThreadingHTTPServer
from urllib.parse import parse_qs, urlparse

port, path = int(sys.argv[1]), sys.argv[2]
with open(path) as f:
    data = json.load(f)
BY_USERNAME = ('GetNotificationByUsername', 'GetPaymentRequest', 'GetTaskHistoryByUsername')


class Handler(SimpleHTTPRequestHandler):
    def __init__(self, *args, **kwargs):
        super().__init__(*args, directory=os.path.dirname(os.path.abspath(path)), **kwargs)

    def do_POST(self):
        action = parse_qs(urlparse(self.path).query).get('x', [''])[0]
        body = self.rfile.read(int(self.headers.get('Content-Length', 0))).decode()
        form = {k: v[0] for k, v in parse_qs(body).items()}
        user = form.get('Username')
        if action == 'GetLevelByUsername':
            out = [{k: r[k] for k in ('Username', 'Name', 'Mobile', 'Status')}
                   for r in data['users'] if r['Refcode'] == user]
        elif action == 'act':
            rows = [r for r in data['users'] if r['Username'] == user and r['Refcode'] == form.get('Refcode')]
            for r in rows:
                r['Status'] = form.get('Status')
            out = {'message': 'Account activated' if rows else 'No account found'}
        elif action in BY_USERNAME:
            out = [r for r in data[action] if r['Username'] == user]
        elif action in ('GetTask', 'GetAffiliate'):
            out = data[action]
        else:
            self.send_error(404)
            return
        if isinstance(out, list):
            host = 'http://' + self.headers['Host'] + '/'
            out = [dict(r, Image=host + r['Image']) if 'Image' in r else r for r in out]
        answer = json.dumps(out).encode()
        self.send_response(200)
        self.send_header('Content-Type', 'application/json; charset=utf-8')
        self.send_header('Content-Length', str(len(answer)))
        self.end_headers()
        self.wfile.write(answer)


ThreadingHTTPServer(('127.0.0.1', port), Handler).serve_forever()
